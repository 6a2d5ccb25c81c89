package unnamed;

public final class ContinuationState extends ContinuationBase {
   public Phase owner;
   public DataStream flow;
   public Object result;
   public int flags;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Bit 31 of flags is set before Flows.first is entered again with this continuation.
      flags |= 0x80000000;
      return Flows.first(null, null, this);
   }

   public ContinuationState(Completion completion) {
      super(completion);
   }
}
