// Stand-in for Compose ui's SemanticsConfiguration (renamed).
package unnamed;

import java.util.LinkedHashMap;

public final class SemanticsConfig implements SemanticsReceiver {
    public final LinkedHashMap<SemanticsKey, Object> entries = new LinkedHashMap<>();
    public boolean isMergingSemanticsOfDescendants;

    @Override
    public void set(SemanticsKey key, Object value) {
        // A later value replaces the earlier one; Compose merges AccessibilityAction labels and
        // actions.
        entries.put(key, value);
    }

    public Object get(SemanticsKey key) {
        return entries.get(key);
    }

    /** The value for key; a missing key is an error. */
    public Object require(SemanticsKey key) {
        if (!entries.containsKey(key)) {
            throw new IllegalStateException("Key not present: " + key + " - consider getOrElse or getOrNull");
        }
        return entries.get(key);
    }

    public boolean contains(SemanticsKey key) {
        return entries.containsKey(key);
    }
}
