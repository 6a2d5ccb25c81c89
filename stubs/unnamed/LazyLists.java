// Stand-in for Compose foundation's LazyColumn (renamed); plain: every item is composed, in a scrolling column.
package unnamed;

import java.util.ArrayList;

public final class LazyLists {
    /**
     * content registers the items on an Items scope (as Function1(scope) or Function2(scope, null)); each
     * item is then composed in a column that scrolls vertically with state (a LazyListState/ScrollStateHolder).
     */
    public static void lazyColumn(ModifierChain modifier, Object state, PaddingValues padding, Object arrangement, Object alignment,
                                  FlingBehavior fling, boolean reverse, Object overscroll, Object content, final Composer composer, int changed) {
        // overscroll is not used here, while Compose's LazyColumn draws and applies the overscroll
        // effect it is given.
        composer.startGroup(0x1a2c);
        final Items items = new Items();
        if (content instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) content).invoke(items);
        } else if (content != null) {
            Composer.call(content, items, null);
        }
        // Entries registered on the item scope's slots: id rows of the entry's content each.
        for (java.util.Map.Entry<Integer, Object> slot : items.slots.entries.entrySet()) {
            items.items(slot.getKey(), null, null, ((SlotEntry) slot.getValue()).content);
        }
        final ScrollStateHolder scroll = state instanceof ScrollStateHolder ? (ScrollStateHolder) state : new ScrollStateHolder(0);
        Modifier m = (modifier instanceof Modifier ? (Modifier) modifier : Modifier.Companion)
                .then(new ScrollNodeElement(null, null, fling, null, Orientation.Vertical, scroll, reverse, true));
        if (padding != null) {
            m = m.then(new PaddingElement(padding.start, padding.top, padding.end, padding.bottom, true));
        }
        Arrangement arr = arrangement instanceof Arrangement ? (Arrangement) arrangement : Arrangements.TOP;
        Components.node(composer, new ListPolicy(arr, alignment, scroll), m, new Runnable() {
            @Override
            public void run() {
                for (int e = 0; e < items.entries.size(); e++) {
                    Object[] entry = items.entries.get(e);
                    int count = (Integer) entry[0];
                    for (int i = 0; i < count; i++) {
                        composer.startGroup(e * 100003 + i);
                        if (entry[2] != null) {
                            Composer.call(entry[2], ScopeInstance.INSTANCE, i, composer, 0);
                        } else {
                            Composer.call(entry[1], ScopeInstance.INSTANCE, composer, 0);
                        }
                        composer.endGroup(false);
                    }
                }
            }
        });
        composer.endGroup(false);
    }

    /** LazyListScope: item(content) and items(count, itemContent(scope, index, composer, changed)), or a SlotEntry set under count. */
    public static final class Items extends ItemScope {
        /** {count, single item content, indexed item content}. */
        public final ArrayList<Object[]> entries = new ArrayList<>();

        /**
         * key and contentType are ignored, so each item's group key comes from its position alone
         * and its remembered state follows the position, unlike Compose, where a key keeps state
         * with the item when items move.
         */
        public void item(Object key, Object contentType, Object content) {
            entries.add(new Object[]{1, content, null});
        }

        public void items(int count, Object key, Object contentType, Object itemContent) {
            entries.add(new Object[]{count, null, itemContent});
        }
    }

    /** The column policy of the list; it tells a LazyListState where the items start. */
    static final class ListPolicy extends RowColumnMeasurePolicy {
        final ScrollStateHolder state;

        ListPolicy(Arrangement arrangement, Object alignment, ScrollStateHolder state) {
            super(false, arrangement, alignment);
            this.state = state;
        }

        @Override
        protected void onArranged(int[] positions, int[] sizes, int mainSize) {
            if (state instanceof LazyListState) {
                ((LazyListState) state).onItemsArranged(positions.clone());
            }
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o) && ((ListPolicy) o).state == state;
        }

        @Override
        public int hashCode() {
            return super.hashCode() * 31 + System.identityHashCode(state);
        }
    }
}
