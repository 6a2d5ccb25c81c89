// Stand-in for the Kotlin runtime's NoWhenBranchMatchedException thrower (renamed).
package unnamed;

public final class Branches {
    public static final void noMatch() {
        // Throws IllegalStateException here, where Kotlin's runtime throws
        // NoWhenBranchMatchedException.
        throw new IllegalStateException("No when-branch matched");
    }
}
