// Stand-in for Kotlin's CollectionsKt list builders (renamed).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Lists {
    public static final <T> List<T> listOf(T[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    public static final <T> List<T> listOfOne(T element) {
        return Collections.singletonList(element);
    }

    public static final <T> List<T> listOfNotNull(T[] elements) {
        ArrayList<T> list = new ArrayList<>();
        for (T element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
