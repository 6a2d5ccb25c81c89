// Stand-in for capture-free Kotlin lambdas of several files (renamed), by kind.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * kind 10: AnimatedContent's transitionSpec (the stand-in AnimatedContent plays no transition, so the
 * scope is the transform); kind 11: its contentKey (the target itself is the key); kind 6 and any
 * other: a block with nothing to do, giving Unit.
 */
public final class SimpleLambda implements Function1<Object, Object> {
    public final byte kind;

    public SimpleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 10 || kind == 11) {
            return argument;
        }
        return kotlin.Unit.INSTANCE;
    }
}
