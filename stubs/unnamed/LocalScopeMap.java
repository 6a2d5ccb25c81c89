// Stand-in for the Compose runtime's composition-local map (renamed; see CompositionLocalMap).
package unnamed;

import java.util.HashMap;

public abstract class LocalScopeMap extends CompositionLocalMap {
    LocalScopeMap(HashMap<CompositionLocalKey, Object> values) {
        super(values);
    }
}
