// Stand-in for Compose text's platform locale delegate (renamed): the system's current locales.
package unnamed;

import android.os.LocaleList;

import java.util.ArrayList;

public final class LocalePlatform {
    public static final LocalePlatform instance = new LocalePlatform();

    /** The default locale list, in the system's order. */
    public AppLocales current() {
        LocaleList list = LocaleList.getDefault();
        ArrayList<AppLocales.Item> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            items.add(new AppLocales.Item(list.get(i)));
        }
        return new AppLocales(items);
    }
}
