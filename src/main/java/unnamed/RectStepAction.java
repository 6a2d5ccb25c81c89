/*
 * Places one of two stored Placeables in a PlaceScope. Kind 0 uses startRect with startOffset, and
 * any other kind uses endRect with endOffset. The rect size is packed with width in the high 32
 * bits and height in the low 32, the offset is split the same way, and the position sent to
 * PlaceScope.drawAt is packed back the same way.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RectStepAction extends LambdaBase implements Function1<Object, Object> {
   public final byte kind;
   public final Stepper state;

   public RectStepAction(Stepper state, byte kind) {
      super(1);
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object argument) {
      byte kind = this.kind;
      Object unit = UnitValue.INSTANCE;
      Stepper state = this.state;
      switch (kind) {
         case 0: {
            PlaceScope scope = (PlaceScope) argument;
            Placeable rect = state.startRect;
            rect.getClass();
            long offset = state.startOffset;
            long size = (long) rect.width << 32 | rect.height & 0xffffffffL;
            // Each axis is half the gap between offset and size, times 1 + -1, which is zero, so
            // the rect lands at 0,0. For example, an x offset of 100 and a width of 60 give (100 -
            // 60) / 2 = 20, and 20 times 0 gives 0.
            PlaceScope.drawAt(scope, rect,
                  (long) Math.round((1.0F + -1.0F) * (((int) (offset >> 32) - (int) (size >> 32)) / 2.0F)) << 32
                  | 0xffffffffL
                  & Math.round((1.0F + -1.0F) * (((int) (offset & 0xffffffffL) - (int) (size & 0xffffffffL)) / 2.0F)));
            return unit;
         }
         default: {
            PlaceScope scope = (PlaceScope) argument;
            Placeable rect = state.endRect;
            rect.getClass();
            long offset = state.endOffset;
            int width = rect.width;
            long size = rect.height & 0xffffffffL | (long) width << 32;
            PlaceScope.drawAt(scope, rect,
                  (long) Math.round((1.0F + -1.0F) * (((int) (offset >> 32) - (int) (size >> 32)) / 2.0F)) << 32
                  | Math.round((1.0F + -1.0F) * (((int) (offset & 0xffffffffL) - (int) (size & 0xffffffffL)) / 2.0F))
                  & 0xffffffffL);
            return unit;
         }
      }
   }
}
