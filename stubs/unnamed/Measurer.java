// Stand-in for a renamed Compose measurer bound to a view (CachedLookup's delegate, SwitchTask's payload).
package unnamed;

import android.view.View;

public abstract class Measurer implements Lookup {
    public View view;

    public Measurer(View view) {
        this.view = view;
    }
}
