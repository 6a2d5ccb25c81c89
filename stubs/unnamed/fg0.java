// Stand-in for Compose animation's Crossfade and the runtime's composableLambda under an obfuscated name (renamed).
package unnamed;

public final class fg0 {
    // Crossfade(targetState, animationSpec, content):
    public static final void d(Object targetState, Object spec, Object content, Composer composer, int changed) {
        composer.startGroup(0xcf0d);
        Composer.call(content, targetState, composer, Integer.valueOf(0));
        composer.endGroup(false);
    }

    public static final ComposableLambda B(int key, Object block, Composer composer) {
        return new ComposableLambda(key, true, block);
    }
}
