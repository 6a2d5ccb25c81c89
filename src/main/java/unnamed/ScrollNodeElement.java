/*
 * Describes a scroll node's configuration as eight values. create copies them into a fresh
 * ScrollNode, update passes them all to an existing node through ScrollNode.update, and equals and
 * hashCode cover the same values.
 */
package unnamed;

final class ScrollNodeElement extends ModifierNodeElement {
    public final ScrollStateHolder scrollState;

    public final Orientation orientation;
    public final boolean reverse;
    public final FlingBehavior flingBehavior;
    public final SharedEventBus overscroll;

    public final Interaction interaction;

    public final boolean enabled;
    public final BringIntoView bringIntoView;

    public ScrollNodeElement(BringIntoView bringIntoView, Interaction interaction,
                             FlingBehavior flingBehavior, SharedEventBus overscrollController,
                             Orientation orientation, ScrollStateHolder state, boolean reverse,
                             boolean enabled) {
        this.scrollState = state;
        this.orientation = orientation;
        this.reverse = reverse;
        this.flingBehavior = flingBehavior;
        this.overscroll = overscrollController;
        this.interaction = interaction;
        this.enabled = enabled;
        this.bringIntoView = bringIntoView;
    }

    /**
     * Each field is assigned directly to the new node, so the node shares the element's state
     * holder, behaviour and controller objects rather than copies of them.
     */
    @Override
    public final ModifierNode create() {
        ScrollNode scrollNode = new ScrollNode();
        ScrollStateHolder holder = scrollState;
        scrollNode.scrollState = holder;
        Orientation orientation = this.orientation;
        scrollNode.orientation = orientation;
        boolean reverse = this.reverse;
        scrollNode.reverse = reverse;
        FlingBehavior behavior = this.flingBehavior;
        scrollNode.flingBehavior = behavior;
        SharedEventBus controller = this.overscroll;
        scrollNode.overscroll = controller;
        Interaction interaction = this.interaction;
        boolean enabled = this.enabled;

        scrollNode.interaction = interaction;
        scrollNode.enabled = enabled;

        BringIntoView bringIntoView = this.bringIntoView;
        scrollNode.bringIntoView = bringIntoView;

        return scrollNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class check uses getClass, so only a ScrollNodeElement can be equal.
        if (obj == null || ScrollNodeElement.class != obj.getClass()) {
            return false;
        }
        ScrollNodeElement scrollNodeElement = (ScrollNodeElement) obj;

        // scrollState and orientation are dereferenced or compared directly here and in hashCode,
        // so both must be non-null. orientation is compared by reference.
        if (!scrollState.equals(scrollNodeElement.scrollState)) {
            return false;
        }
        Orientation orientation = this.orientation;
        if (orientation != scrollNodeElement.orientation) {
            return false;
        }
        if (this.reverse != scrollNodeElement.reverse) {
            return false;
        }
        if (!Checks.areEqual(this.flingBehavior, scrollNodeElement.flingBehavior)) {
            return false;
        }
        if (!Checks.areEqual(this.overscroll, scrollNodeElement.overscroll)) {
            return false;
        }
        if (!Checks.areEqual(this.interaction, scrollNodeElement.interaction)) {
            return false;
        }
        if (this.enabled != scrollNodeElement.enabled) {
            return false;
        }
        if (!Checks.areEqual(this.bringIntoView, scrollNodeElement.bringIntoView)) {
            return false;
        }
        return true;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ScrollNode node = (ScrollNode) modifierNode;
        // Unlike the constructor, the argument list here ends with enabled and then reverse.
        node.update(bringIntoView, interaction, flingBehavior, overscroll, orientation, scrollState, enabled,
                reverse);
    }

    @Override
    public final int hashCode() {
        // This is a 31-based polynomial hash: scrollState hash 1 and orientation hash 2 give (2 +
        // 31) * 31 = 1023 before reverse is folded in. Absent optional values add 0.
        int code = scrollState.hashCode() * 31;
        int hash = (orientation.hashCode() + code) * 31;
        int f = Utils.combineHash(hash, 31, reverse);
        // A constant false is folded in after reverse, so nine terms feed the hash for eight
        // fields.
        int f1 = Utils.combineHash(f, 31, false);

        int flg = 0;
        FlingBehavior behavior = flingBehavior;
        if (behavior != null) {
            flg = behavior.hashCode();
        }
        int total = f1 + flg;
        total *= 31;

        int hash1 = total;

        SharedEventBus eventBus = overscroll;
        int obHash = eventBus != null ?
                eventBus.hashCode() : 0;
        int t2 = hash1 + obHash;
        t2 *= 31;

        int a1 = t2;

        int i = 0;
        Interaction inter = interaction;
        if (inter != null) {
            i = inter.hashCode();
        }
        int t3 = a1 + i;
        t3 *= 31;

        int hash2 = Utils.combineHash(t3,
                31, enabled);

        BringIntoView bringIntoView = this.bringIntoView;

        int i2 = 0;
        if (bringIntoView != null) {
            i2 = bringIntoView.hashCode();
        }
        // bringIntoView is the last term, added without a further multiply by 31.
        int hash3 = i2 + hash2;

        return hash3;
    }
}
