// Stand-in for a renamed lazily built registry holder (state gives the registry holder on first read).
package unnamed;

public class LazyRegistrySource {
    public final kotlin.Lazy<Object> state;

    public LazyRegistrySource(kotlin.jvm.functions.Function0<Object> initializer) {
        this.state = kotlin.LazyKt.lazy(initializer);
    }
}
