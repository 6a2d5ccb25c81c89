// Stand-in for kotlin.ExceptionsKt (renamed): addSuppressed.
package unnamed;

public final class Exceptions {
    private Exceptions() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
