// Stand-in for Compose foundation's Modifier.padding (renamed).
package unnamed;

public final class Padding {
    public static final Modifier all(ModifierChain chain0, float all) {
        Modifier modifier = Components.mod(chain0);
        return ModifierExtensions.padding(modifier, all);
    }

    public static final Modifier edges(ModifierChain chain0, float start, float top, float end, float bottom, int mask) {
        Modifier modifier = Components.mod(chain0);
        return ModifierExtensions.padding(modifier, start, top, end, bottom, mask);
    }
}
