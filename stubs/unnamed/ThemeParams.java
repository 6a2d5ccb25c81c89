// Stand-in for Compose foundation's Arrangement.spacedBy as the home column's arrangement (renamed).
package unnamed;

public final class ThemeParams extends SpacedArrangement {
    public ThemeParams(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
