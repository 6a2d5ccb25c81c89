// Stand-in for the Compose runtime's composeRuntimeError / error() helper (renamed).
package unnamed;

public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
