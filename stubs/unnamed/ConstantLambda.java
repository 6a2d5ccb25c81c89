// Stand-in for a capture-free Kotlin lambda (renamed): kind 13 is AnimatedContent's transitionSpec.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * kind 13: the content transform of an AnimatedContent. The stand-in AnimatedContent swaps content
 * without a transition, so the transform is the scope itself (nothing to configure).
 */
public final class ConstantLambda implements Function1<Object, Object> {
    public final byte kind;

    public ConstantLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return scope;
    }
}
