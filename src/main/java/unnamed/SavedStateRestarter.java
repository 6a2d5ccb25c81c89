/*
 * Saves a set of class names to restore into a Bundle for the saved-state registry. The
 * constructor registers this object with the given registry under a fixed provider key. saveState
 * later copies the insertion-ordered set into a string ArrayList stored under classes_to_restore.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class SavedStateRestarter implements StateSaver {

    /**
     * Insertion order is kept, so saved names come out in the order they were added, and a
     * duplicate name is stored once.
     */
    public final LinkedHashSet classesToRestore;

    public SavedStateRestarter(final ComponentActivityBase.SavedStateRegistry owner) {
        super();
        this.classesToRestore = new LinkedHashSet();
        owner.registerProvider("androidx.savedstate.Restarter", (StateSaver)this);
    }

    @Override
    public final Bundle saveState() {
        final Bundle bundle = Sizing.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
        final List restored = Collections.toList(classesToRestore);
        List list;
        // putStringArrayList needs an ArrayList, so any other List from toList is copied into one;
        // an empty set still saves an empty list.
        if (restored instanceof ArrayList) {
            list = restored;
        }
        else {
            list = new ArrayList(restored);
        }
        bundle.putStringArrayList("classes_to_restore", (ArrayList)list);
        return bundle;
    }
}
