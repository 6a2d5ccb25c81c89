// Stand-in for Compose ui's Modifier.pointerInput (renamed).
package unnamed;

public final class PointerModifiers {
    public static final Modifier pointerInput(ModifierChain chain0, Object key, Object handler) {
        Modifier modifier = Components.mod(chain0);
        return ModifierExtensions.pointerInput(modifier, key, handler);
    }
}
