// Stand-in for androidx.compose.ui.semantics' property setters (renamed): contentDescription and the delegated properties.
package unnamed;

import java.util.Collections;

public final class Tags {
    /** The delegated semantics properties, in the order the copy indexes them. */
    public static final PropertyRef[] properties = {
        new PropertyRef("contentDescription"),
        new PropertyRef("progressBarRangeInfo"),
        new PropertyRef("stateDescription"),
    };

    private Tags() {
    }

    /** receiver.contentDescription = label (a one-element list, as Compose stores it). */
    public static void setLabel(SemanticsReceiver receiver, String label) {
        receiver.set(Keys.contentDescription, Collections.singletonList(label));
    }
}
