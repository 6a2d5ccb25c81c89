// Stand-in for a slot-builder scope (a column of composable slots; renamed).
package unnamed;

import java.util.ArrayList;

/**
 * The builder fills slots with composable contents (each called with (composer, changed)); render
 * emits them in order in one column.
 */
public final class SlotHolder {
    public final ArrayList<Object> slots = new ArrayList<>();

    public void add(Object content) {
        slots.add(content);
    }

    public void render(SlotSpec spec, final Composer composer, int changed) {
        composer.startGroup(0x510);
        Object arrangement = spec != null ? Arrangements.spacedBy(spec.spacing, null) : Arrangements.TOP;
        Components.column(composer, null, arrangement, null, new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < slots.size(); i++) {
                    composer.startGroup(i);
                    Components.content(slots.get(i), null, composer, 0);
                    composer.endGroup();
                }
            }
        });
        composer.endGroup();
    }
}
