// Stand-in for a result paired with its release callback (renamed), as DispatchContinuation case 1 builds it.
package unnamed;

public final class SourceRelease {
    public final ResultSource source;
    public final kotlin.jvm.functions.Function0<Object> release;

    public SourceRelease(ResultSource source, kotlin.jvm.functions.Function0<Object> release) {
        this.source = source;
        this.release = release;
    }
}
