// Stand-in for the Compose runtime's CompositionLocalMap (renamed; see CompositionContext).
package unnamed;

import java.util.HashMap;

public abstract class CompositionLocalMap extends CompositionContext {
    CompositionLocalMap(HashMap<CompositionLocalKey, Object> values) {
        super(values);
    }
}
