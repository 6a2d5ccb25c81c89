// Stand-in for material3's ButtonColors of a destructive button (renamed): the palette's danger colour.
package unnamed;

public final class DangerStyle {
    public long container(Palette palette) {
        return palette.danger;
    }
}
