// Stand-in for Compose ui's checkPrecondition failure helper (renamed).
package unnamed;

public final class StateChecks {
    private StateChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
