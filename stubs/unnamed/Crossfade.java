// Stand-in for Compose animation's Crossfade (renamed): shows the content for the target state.
package unnamed;

public final class Crossfade {
    // Crossfade(targetState, animationSpec, content):
    public static final void crossfade(Object targetState, Object spec, Object content, Composer composer, int changed) {
        composer.startGroup(0xcf0d);
        // Ignores spec and shows only the target content, without Compose's fade.
        Composer.call(content, targetState, composer, Integer.valueOf(0));
        composer.endGroup(false);
    }
}
