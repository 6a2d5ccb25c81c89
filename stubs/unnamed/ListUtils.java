// Stand-in for Kotlin's collectionSizeOrDefault (renamed).
package unnamed;

import java.util.Collection;

public final class ListUtils {
    public static final int sizeOf(Iterable<?> items) {
        // Non-collections always give 10 here; Kotlin's collectionSizeOrDefault takes that default
        // as an argument.
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
