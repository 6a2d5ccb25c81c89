// Stand-in for a preferences store handed to the text classifier (renamed): a DataStore of Preferences.
package unnamed;

public interface PreferenceStore {
    /** The underlying androidx DataStore<Preferences>. */
    androidx.datastore.core.DataStore getStore();
}
