/*
 * Forwards each system back event to target. Kind 0 treats target as a ZeroArgAction and does
 * nothing when it is null. Any other kind casts target to BackCallback and calls onBack.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedDispatcher implements OnBackInvokedCallback {
    public final byte kind;
    public final Object target;

    public BackInvokedDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        switch (kind) {
        case 0:
            ZeroArgAction handler = (ZeroArgAction) target;
            if (handler != null) handler.run();
            break;
        default:
            ((BackCallback) target).onBack();
            break;
        }
    }
}
