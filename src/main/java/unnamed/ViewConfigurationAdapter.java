/*
 * Reports gesture thresholds from an Android ViewConfiguration. Fling velocity and slop values
 * come from the wrapped instance's scaled getters. The double-tap and long-press timeouts come
 * from static ViewConfiguration getters, widened to long.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigurationAdapter implements ViewConfigurationSource {
   public final ViewConfiguration viewConfiguration;

   public ViewConfigurationAdapter(ViewConfiguration viewConfiguration) {
      this.viewConfiguration = viewConfiguration;
   }

   @Override
   public final float getMaxFlingVelocity() {
      return this.viewConfiguration.getScaledMaximumFlingVelocity();
   }

   @Override
   public final long getDoubleTapTimeoutMillis() {
      return (long)ViewConfiguration.getDoubleTapTimeout();
   }

   @Override
   public final long getLongPressTimeoutMillis() {
      return (long)ViewConfiguration.getLongPressTimeout();
   }

   @Override
   public final float getTouchSlop() {
      return this.viewConfiguration.getScaledTouchSlop();
   }

   @Override
   public final float getHandwritingSlop() {
      // The scaled handwriting getters exist only from API 34. On older versions the two
      // handwriting methods return fixed values: 2 here and 16 for the gesture line margin.
      if (Build.VERSION.SDK_INT >= 34) {
         return this.viewConfiguration.getScaledHandwritingSlop();
      }
      return 2.0F;
   }

   @Override
   public final float getHandwritingGestureLineMargin() {
      if (Build.VERSION.SDK_INT >= 34) {
         return this.viewConfiguration.getScaledHandwritingGestureLineMargin();
      }
      return 16.0F;
   }
}
