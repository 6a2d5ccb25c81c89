/*
 * Runnable that asks the permission helper for the next screen when a launched request is still
 * unanswered.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

// Moves on to the next screen when the started one never showed
public final class PermissionScreenFallback implements Runnable {
    public final PermissionHelper owner;
    public final PermissionRequest screen;
    public final long token;
    public final Intent intent;

    public PermissionScreenFallback(PermissionHelper owner, PermissionRequest screen, long token, Intent intent) {
        this.owner = owner;
        this.screen = screen;
        this.token = token;
        this.intent = intent;
    }

    @Override
    public void run() {
        PermissionHelper helper = this.owner;
        PermissionRequest pending = helper.pending;
        PermissionRequest screen = this.screen;
        // All three checks must hold. The helper must still have this exact request pending, and
        // its launchedAt must still equal the captured token, so a relaunch is left alone. No
        // result may be awaited. The intent is used only in the log line.
        if (pending == screen && screen.launchedAt == token && !screen.awaitingResult) {
            Log.i("Permissions", "Nothing showed for " + this.intent + "; trying the next screen");
            helper.requestNext(screen);
        }
    }
}
