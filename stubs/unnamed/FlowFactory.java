// Stand-in for androidx.compose.ui.input.pointer's Modifier.pointerInput(key, block) (renamed): hands on to ModifierExtensions.pointerInput.
package unnamed;

public final class FlowFactory {
    private FlowFactory() {
    }

    public static Modifier create(ModifierChain modifier, Object key, Object handler) {
        return ModifierExtensions.pointerInput((Modifier) modifier, key, handler);
    }
}
