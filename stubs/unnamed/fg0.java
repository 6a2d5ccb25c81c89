// Stand-in for Compose animation's Crossfade under an obfuscated name (renamed).
package unnamed;

public final class fg0 {
    // Crossfade(targetState, animationSpec, content):
    public static final void d(Object targetState, Object spec, Object content, Composer composer, int changed) {
        composer.startGroup(0xcf0d);
        Composer.call(content, targetState, composer, Integer.valueOf(0));
        composer.endGroup(false);
    }
}
