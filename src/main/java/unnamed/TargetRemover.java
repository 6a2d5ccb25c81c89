/*
 * Removes one registered function from CallbackRegistry.entries by swapping in a filtered copy
 * while holding CallbackRegistry.LOCK.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

public final class TargetRemover {
    public final Object target;

    public TargetRemover(Object target) {
        this.target = target;
    }

    public void unregister() {
        // Throws ClassCastException if target is not a Function2.
        Function2 function = (Function2)target;
        synchronized (CallbackRegistry.LOCK) {
            Iterable entries = CallbackRegistry.entries;
            entries.getClass();
            ArrayList destination = new ArrayList(Iterables.sizeOrDefault(entries));
            boolean removed = false;
            // Drops only the first entry equal to the function
            for (Object item : entries) {
                if (!removed && Checks.areEqual(item, function)) {
                    removed = true;
                } else {
                    destination.add(item);
                }
            }
            // Example: entries a, f, b, f become a, b, f. If nothing matches, an equal copy
            // replaces the list. Code that fetched the old list keeps seeing it unchanged.
            CallbackRegistry.entries = destination;
            return;
        }
    }
}
