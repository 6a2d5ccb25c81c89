// Stand-in for the Compose runtime's Snapshot (renamed); the same name also stands for a small lambda (kind 23).
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The global snapshot (there is one: states hold one value): its read observer is the composer or
 * layout observer recording reads now. As a 1-arg function (kind 23, AnimatedContent's sampler
 * value) it passes its argument through.
 */
public final class Snapshot implements Function1<Object, Object> {
    public final byte kind;

    public Snapshot(byte kind) {
        this.kind = kind;
    }

    /** A function recording a read of its argument, or null while reads are not observed. */
    public Function1 getReadObserver() {
        if (Snapshots.nonObservable > 0) {
            return null;
        }
        return new Function1<Object, Object>() {
            @Override
            public Object invoke(Object state) {
                Snapshots.recordRead(state);
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
