/*
 * Holds the preset list as an unmodifiable view, so code that builds tabs from it cannot change
 * it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// The repeat intervals offered as tabs, in minutes; any other interval is a custom one.
public final class RepeatPresets {
    public static final List<Integer> minuteOptions = Collections.unmodifiableList(Arrays.asList(15, 30, 60));
}
