// Stand-in for the Compose runtime's ComposableLambdaImpl as one caller names it (renamed; see ComposableLambda).
package unnamed;

public class ComposableInvoker extends ComposableLambda {
    public ComposableInvoker(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
