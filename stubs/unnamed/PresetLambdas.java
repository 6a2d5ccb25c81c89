// Stand-in for the Compose runtime's rememberComposableLambda as one caller names it (renamed).
package unnamed;

public final class PresetLambdas {
    private PresetLambdas() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
