// Stand-in for the Kotlin runtime's failure helpers (NoWhenBranchMatchedException and friends, renamed).
package unnamed;

import android.util.Log;

public final class Diagnostics {
    public static final void unreachable() {
        // Throws IllegalStateException, where Kotlin throws NoWhenBranchMatchedException.
        throw new IllegalStateException("No when-branch matched");
    }

    public static final void throwNoWhenBranchMatched() {
        unreachable();
    }

    public static final void noWhenBranchMatched() {
        unreachable();
    }

    public static final void unsupported() {
        throw new UnsupportedOperationException();
    }

    // The callers return null right after this, so it reports and lets them go on.
    public static final void logUnexpected() {
        Log.w("Diagnostics", "Unexpected value", new IllegalStateException());
    }

    public static final void log() {
        logUnexpected();
    }
}
