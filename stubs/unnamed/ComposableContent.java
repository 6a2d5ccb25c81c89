// Stand-in for a composable lambda type of the Compose runtime (renamed; implemented by ComposableLambda).
package unnamed;

public interface ComposableContent {
    /** content(composer, changed). */
    Object render(Object composer, int changed);

    /** content(receiver, composer, changed). */
    Object invoke(Object receiver, Object composer, Object changed);
}
