// Stand-in for the lazy key-map builder of Compose runtime's Pending (renamed).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Groups a LazyIndexMap's items by key (and object key), in order: the map a recomposition matches keys with. */
public final class KeyMapAction implements Action {
    public final LazyIndexMap owner;

    public KeyMapAction(LazyIndexMap owner) {
        this.owner = owner;
    }

    @Override
    public Object execute() {
        LinkedHashMap<Object, ArrayList<KeyInfo>> map = new LinkedHashMap<>();
        for (Object o : owner.items) {
            KeyInfo info = (KeyInfo) o;
            Object key = info.objectKey != null ? java.util.Arrays.asList(info.key, info.objectKey) : (Object) info.key;
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(info);
        }
        return map;
    }
}
