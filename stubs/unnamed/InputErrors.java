// Stand-in for kotlin's require() failure helper (renamed).
package unnamed;

public final class InputErrors {
    private InputErrors() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
