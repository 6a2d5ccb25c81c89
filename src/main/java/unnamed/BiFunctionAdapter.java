/*
 * Wraps one of two block types as a function of a ComposerState and an Integer. The constructor
 * used sets kind. Kind 0 holds a Task and calls Composer.runGroup. Kind 1 holds a SuspendBlock and
 * calls SuspendCalls.launch. Both paths pass the stored flags with bit 0 set, the context and the
 * tail-call setting, then return UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapter implements Function2<Object, Object, Object> {
   public final byte kind;
   public final ModifierChain context;
   public final Block block;
   public final byte flags;
   public final boolean tailCall;

   /**
    * Builds a kind 1 adapter. Any nonzero tailCall becomes true, and flags is narrowed to its low
    * 8 bits.
    */
   public BiFunctionAdapter(int flags, int tailCall, SuspendBlock block, ModifierChain context) {
      this.kind = 1;
      this.context = context;
      this.block = block;
      this.flags = (byte) flags;
      this.tailCall = tailCall != 0;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      Object unit = UnitValue.INSTANCE;
      int tail = this.tailCall ? 1 : 0;
      byte flags = this.flags;
      Block block = this.block;
      ModifierChain context = this.context;
      switch (kind) {
         case 0: {
            Task task = (Task) block;
            ComposerState composer = (ComposerState) first;
            ((Integer) second).getClass();
            Composer.runGroup(
                  ChangedFlags.update(flags | 1),
                  task,
                  composer,
                  context,
                  tail != 0
            );
            return unit;
         }
         default: {
            SuspendBlock suspendBlock = (SuspendBlock) block;
            ComposerState composer = (ComposerState) first;
            ((Integer) second).getClass();
            SuspendCalls.launch(ChangedFlags.update(flags | 1), tail, suspendBlock, composer, context);
            return unit;
         }
      }
   }

   /**
    * Builds a kind 0 adapter around a Task, with the same narrowing of flags to a byte.
    */
   public BiFunctionAdapter(ModifierChain context, Task block, boolean tailCall, int flags) {
      this.kind = 0;
      this.context = context;
      this.block = block;
      this.tailCall = tailCall;
      this.flags = (byte) flags;
   }
}
