/*
 * Hands out one preferences DataStore per file for the whole process. The app's three named files
 * come from DataStores.kt. Any other name is built once with PreferenceDataStoreFactory and cached
 * by file path in STORES, so later calls with any context share it.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * androidx.datastore's preferencesDataStore(name) delegate, beside its callers:
 * one DataStore per file for the process. The app's own files ("obderel", "settings", "prompt") are
 * the stores of DataStores.kt, so a file never gets two instances.
 */
public final class StoreDelegate {
    /**
     * Keyed by absolute path, guarded by its own monitor, and shared by every delegate instance.
     */
    static final HashMap<String, androidx.datastore.core.DataStore> STORES = new HashMap<>();

    public final String name;
    public final kotlin.jvm.functions.Function1 produceMigrations;
    public final kotlinx.coroutines.CoroutineScope scope;

    public StoreDelegate(String name, kotlin.jvm.functions.Function1 produceMigrations, kotlinx.coroutines.CoroutineScope scope) {
        this.name = name;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }

    /** The store of context's application (property: the delegated property, unused). */
    public androidx.datastore.core.DataStore getValue(Context context, Object property) {
        Context app = context.getApplicationContext();
        switch (name) {
            case "obderel":
                return DataStoresKt.getDataStore(app);
            case "settings":
                return DataStoresKt.getSettingsDataStore(app);
            case "prompt":
                return DataStoresKt.getPromptDataStore(app);
            default:
                break;
        }
        // The file follows the layout filesDir/datastore/<name>.preferences_pb, so two delegates
        // with the same name map to one key.
        final File file = new File(app.getFilesDir(), "datastore/" + name + ".preferences_pb");
        synchronized (STORES) {
            androidx.datastore.core.DataStore store = STORES.get(file.getAbsolutePath());
            if (store == null) {
                // Migrations are produced once, with the application context, when the store is
                // first made; later calls skip produceMigrations.
                List migrations = (List) produceMigrations.invoke(app);
                store = androidx.datastore.preferences.core.PreferenceDataStoreFactory.INSTANCE.create(null, migrations, scope, new kotlin.jvm.functions.Function0<File>() {
                    @Override
                    public File invoke() {
                        return file;
                    }
                });
                STORES.put(file.getAbsolutePath(), store);
            }
            return store;
        }
    }
}
