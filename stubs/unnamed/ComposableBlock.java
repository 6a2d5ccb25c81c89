// Stand-in for the Compose runtime's ComposableLambdaImpl as built for setContent (renamed; see ComposableLambda).
package unnamed;

public class ComposableBlock extends ComposableLambda {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
