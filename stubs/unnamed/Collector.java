// Stand-in for a renamed draw lambda over recorded painter segments: runs each segment's draw block in the given scope.
package unnamed;

import java.util.List;

public final class Collector {
    public final List segments;
    public final byte kind;

    public Collector(List segments, byte kind) {
        this.segments = segments;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public Object resume(Object scope) {
        for (Object segment : segments) {
            if (segment instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1<Object, Object>) segment).invoke(scope);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
