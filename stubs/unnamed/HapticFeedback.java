// Stand-in for Compose ui's HapticFeedback (renamed).
package unnamed;

import android.view.View;

public interface HapticFeedback {
    /** Performs the feedback of the given type (Compose's HapticFeedbackType value). */
    void perform(int type);

    /** Feedback through the view: types 21/22 (toggle on/off) and 0 (long press) map to android constants. */
    static HapticFeedback forView(final View view) {
        return new HapticFeedback() {
            @Override
            public void perform(int type) {
                int constant;
                switch (type) {
                    case 21:
                        constant = 27; // HapticFeedbackConstants.TOGGLE_ON
                        break;
                    case 22:
                        constant = 28; // HapticFeedbackConstants.TOGGLE_OFF
                        break;
                    case 0:
                        constant = android.view.HapticFeedbackConstants.LONG_PRESS;
                        break;
                    default:
                        // Every unlisted type falls back to CONTEXT_CLICK here, whereas Compose's
                        // Android feedback maps each known type to its own constant.
                        constant = android.view.HapticFeedbackConstants.CONTEXT_CLICK;
                }
                view.performHapticFeedback(constant);
            }
        };
    }
}
