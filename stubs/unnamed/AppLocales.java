// Stand-in for Compose text's LocaleList (renamed): the locales in preference order.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppLocales {
    /** One locale of the list. */
    public static final class Item {
        public final java.util.Locale locale;

        public Item(java.util.Locale locale) {
            this.locale = locale;
        }
    }

    public final List<Item> items;

    public AppLocales(List<Item> items) {
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }
}
