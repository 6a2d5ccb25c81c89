// Stand-in for Kotlin's listOf(vararg) (renamed).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CollectionUtils {
    public static List listOf(Object[] items) {
        // An empty array gives an empty Arrays list here; Kotlin returns its EmptyList.
        return Arrays.asList(items);
    }
}
