package unnamed;

public final class SuspendingLayoutCoroutine extends ContinuationBase {
   public Object result;
   public int label;
   public final ArrangementPolicy owner;

   public SuspendingLayoutCoroutine(ArrangementPolicy owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Bit 31 of label is set before runTimedCheck is entered again with this continuation.
      this.result = result;
      this.label |= 0x80000000;
      return this.owner.runTimedCheck(null, null, this);
   }
}
