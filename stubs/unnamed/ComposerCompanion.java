// Stand-in for the Compose runtime's Composer.Companion (renamed).
package unnamed;

public final class ComposerCompanion {
    /** The composer's empty-slot marker. */
    public static final EmptyMarker empty = Composer.EMPTY;

    private ComposerCompanion() {
    }
}
