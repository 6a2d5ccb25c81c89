// Stand-in for kotlinx.coroutines.flow.internal.ThrowingCollector (renamed): a collector that fails with error on any emission.
package unnamed;

public final class ThrowingCollector implements StreamCollector {
    public final Throwable error;

    public ThrowingCollector(Throwable error) {
        this.error = error;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        throw sneaky(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
