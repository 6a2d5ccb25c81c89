/*
 * Holds a list of context-menu components, and toString joins them with a newline and tab between
 * each. EMPTY wraps EmptyList.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);

    public final List components;


    public TextContextMenuData(List list) {
        this.components = list;
    }

    public String toString() {
        return Strings.concat("TextContextMenuData(components=", Joiner.join(this.components, "\n\t", null, 56), ")");
    }
}
