// Stand-in for kotlin.collections' toSet (renamed): the elements in iteration order, without repeats.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CollectionConversions {
    private CollectionConversions() {
    }

    public static Set toSet(Iterable elements) {
        // Always a new LinkedHashSet; Kotlin gives an empty or single-element set for zero or one
        // element.
        Set result = new LinkedHashSet();
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }
}
