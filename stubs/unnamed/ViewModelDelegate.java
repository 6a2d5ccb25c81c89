// Stand-in for androidx.lifecycle.ViewModelLazy (renamed): the `by viewModels()` delegate.
package unnamed;

import java.util.Map;

/**
 * Gets the view model from the owner's store on first use, creating it with the factory when the
 * store has none under its class key; later calls return the cached one.
 */
public final class ViewModelDelegate {
    public final kotlin.reflect.KClass viewModelClass;
    public final Object storeProducer;
    public final Object factoryProducer;
    public final Object extrasProducer;
    public ViewModelBase cached;

    public ViewModelDelegate(kotlin.reflect.KClass viewModelClass, Object storeProducer, Object factoryProducer, Object extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    public Object getValue() {
        if (cached != null) {
            return cached;
        }
        ComponentActivityBase.ViewModelStore store = (ComponentActivityBase.ViewModelStore) Composer.call(storeProducer);
        // ViewModelProvider throws for local or anonymous classes, whose canonical name is null;
        // here the key just ends in null.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + kotlin.jvm.JvmClassMappingKt.getJavaClass(viewModelClass).getCanonicalName();
        ViewModelBase vm = store.get(key);
        if (vm == null || !kotlin.jvm.JvmClassMappingKt.getJavaClass(viewModelClass).isInstance(vm)) {
            Object factory = Composer.call(factoryProducer);
            Map extras = (Map) Composer.call(extrasProducer);
            vm = (ViewModelBase) Composer.call(factory, viewModelClass, extras);
            store.put(key, vm);
        }
        cached = vm;
        return vm;
    }

    public boolean isInitialized() {
        return cached != null;
    }
}
