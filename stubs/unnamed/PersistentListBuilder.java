// Stand-in for kotlinx.collections.immutable's PersistentList.Builder (renamed).
package unnamed;

import java.util.Collection;

public interface PersistentListBuilder {
    boolean addAll(Collection elements);

    PersistentList build();
}
