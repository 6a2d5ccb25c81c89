// Stand-in for the Compose runtime's Composer.Empty as one file names it (renamed).
package unnamed;

public final class Markers {
    public static final EmptyMarker EMPTY = Composer.EMPTY;
}
