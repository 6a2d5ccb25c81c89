// Stand-in for Kotlin's addSuppressed and Compose ui's coordinates of a node level (renamed).
package unnamed;

public final class CoreUtils {
    public static final void addSuppressed(Throwable error, Throwable suppressed) {
        if (error != suppressed) {
            error.addSuppressed(suppressed);
        }
    }

    public static final NodeCoordinator coordinatesOf(NodeCoordinator coordinator) {
        return coordinator;
    }
}
