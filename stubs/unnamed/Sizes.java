// Stand-in for Kotlin's collectionSizeOrDefault and a slider's position-to-progress helper (renamed).
package unnamed;

import java.util.Collection;

public final class Sizes {
    /** The size of a collection, 10 for any other iterable (as Kotlin's collectionSizeOrDefault). */
    public static int collectionSize(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    /** Progress 0..1 of a horizontal position along a bar of the bar's width (px). */
    public static float toProgress(Object bar, Object holder, float x) {
        float width = bar instanceof Placeable ? ((Placeable) bar).width : 1f;
        if (width <= 0f) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, x / width));
    }
}
