// Stand-in for kotlin's check/require failures (renamed): each call throws.
package unnamed;

public final class Failures {
    // Some renamed files keep a Failures value tagged with a kind.
    public final int kind;

    public Failures(int kind) {
        this.kind = kind;
    }

    public static IllegalStateException checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static IllegalStateException illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static IllegalArgumentException illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static IllegalArgumentException requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }
}
