// Stand-in for Compose foundation's ClickableElement and ClickableNode (renamed).
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A tap: press inside the node, release inside it. The release is consumed, so an outer clickable
 * does not fire too. Disabled nodes ignore touches. onClick is a kotlin Function0 or an Action.
 */
public final class ClickableElement extends SimpleNodeElement {
    public final boolean enabled;
    public final String onClickLabel;
    public final Object role;
    public final Object onClick;

    public ClickableElement(boolean enabled, String onClickLabel, Object role, Object onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    protected Node newNode() {
        return new Node();
    }

    @Override
    public void update(ModifierNode modifierNode) {
        Node node = (Node) modifierNode;
        node.enabled = enabled;
        node.onClickLabel = onClickLabel;
        node.role = role;
        node.onClick = onClick;
        if (!enabled) {
            node.pressed = false;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClickableElement)) {
            return false;
        }
        ClickableElement e = (ClickableElement) o;
        return e.enabled == enabled && e.onClick == onClick && (role == null ? e.role == null : role.equals(e.role))
                && (onClickLabel == null ? e.onClickLabel == null : onClickLabel.equals(e.onClickLabel));
    }

    @Override
    public int hashCode() {
        return (enabled ? 1 : 0) * 31 + (onClick != null ? onClick.hashCode() : 0);
    }

    public static void invokeCallback(Object callback) {
        if (callback instanceof Function0) {
            ((Function0) callback).invoke();
        } else if (callback instanceof Action) {
            ((Action) callback).execute();
        } else if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }

    public static final class Node extends ModifierNode implements PointerInputNode, SemanticsNodeModifier {
        public boolean enabled;
        public String onClickLabel;
        public Object role;
        public Object onClick;
        public boolean pressed;

        static boolean inside(long position, long size) {
            float x = Offsets.xF(position), y = Offsets.yF(position);
            return x >= 0 && y >= 0 && x < Offsets.x(size) && y < Offsets.y(size);
        }

        @Override
        public void onPointerEvent(PointerEvent event, long size) {
            if (!enabled) {
                return;
            }
            List changes = event.changes;
            for (int i = 0; i < changes.size(); i++) {
                PointerInputChange change = (PointerInputChange) changes.get(i);
                if (change.changedToDownIgnoreConsumed()) {
                    pressed = inside(change.position, size);
                } else if (change.changedToUpIgnoreConsumed()) {
                    boolean fire = pressed && !change.consumed && inside(change.position, size);
                    pressed = false;
                    if (fire) {
                        change.consume();
                        performClick();
                    }
                } else if (change.pressed && !inside(change.position, size)) {
                    // Moving off the node cancels the tap, as in Compose.
                    pressed = false;
                }
            }
        }

        public void performClick() {
            invokeCallback(onClick);
        }

        @Override
        public void onCancelPointerInput() {
            pressed = false;
        }

        @Override
        public boolean shouldMergeDescendants() {
            return true;
        }

        /** Tells accessibility (and tests) that this node clicks: ON_CLICK runs performClick. */
        @Override
        public void applySemantics(SemanticsReceiver receiver) {
            if (role != null) {
                SemanticsSetters.setRole(receiver, role);
            }
            // A disabled node adds no semantics here, where Compose's clickable marks it disabled.
            if (enabled) {
                // onClickLabel is not passed on here, where Compose's clickable gives it as this
                // action's label.
                receiver.set(SemanticsProperties.ON_CLICK, new Runnable() {
                    @Override
                    public void run() {
                        performClick();
                    }
                });
            }
        }
    }
}
