// Stand-in for the Compose runtime's ManagedValuesStore (renamed): values kept while installed in a composition.
package unnamed;

import java.util.LinkedHashMap;

public final class ValuesStore {
    public final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();
    /** Installed and in use by a composition. */
    public boolean active;
    /** enter() ran for the current installation. */
    public boolean entered;

    public void enter() {
        active = true;
    }

    public void exit() {
        active = false;
        entered = false;
    }
}
