// Stand-in for Compose foundation's Modifier.padding with default arguments (renamed).
package unnamed;

public final class Paddings {
    public static final Modifier padding(ModifierChain chain0, float start, float top, float end, float bottom, int mask) {
        Modifier modifier = Components.mod(chain0);
        return ModifierExtensions.padding(modifier, start, top, end, bottom, mask);
    }
}
