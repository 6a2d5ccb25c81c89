// Stand-in for Compose foundation's scroll container node (ScrollingLayoutNode with its scrollable part), renamed.
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Measures the content unbounded along the orientation, shows the window at the state's value
 * (clipped to its own bounds) and scrolls when a press drags along the orientation.
 */
public class ScrollNode extends ModifierNode implements LayoutModifier, PointerInputNode, DrawHookNode {
    public ScrollStateHolder scrollState;
    public Orientation orientation;
    public boolean reverse;
    public FlingBehavior flingBehavior;
    /** The overscroll effect (a SharedEventBus); kept for its owner. */
    public Object overscroll;
    public Interaction interaction;
    public boolean enabled;
    public BringIntoView bringIntoView;
    boolean dragging;
    float slopLeft;

    public void update(BringIntoView bringIntoView, Interaction interaction, FlingBehavior flingBehavior, Object overscroll,
                       Orientation orientation, ScrollStateHolder scrollState, boolean enabled, boolean reverse) {
        this.bringIntoView = bringIntoView;
        this.interaction = interaction;
        this.flingBehavior = flingBehavior;
        this.overscroll = overscroll;
        this.orientation = orientation;
        this.scrollState = scrollState;
        this.enabled = enabled;
        this.reverse = reverse;
        invalidateMeasure();
    }

    boolean vertical() {
        return orientation != Orientation.Horizontal;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long c) {
        // Keeps the parent's minimum only on the cross axis and accepts an infinite maximum along
        // the scroll axis; Compose's scroll node keeps both minimums and throws on that infinity.
        long childConstraints = vertical()
                ? ConstraintsUtil.create(ConstraintsUtil.minWidth(c), ConstraintsUtil.maxWidth(c), 0, ConstraintsUtil.INFINITY)
                : ConstraintsUtil.create(0, ConstraintsUtil.INFINITY, ConstraintsUtil.minHeight(c), ConstraintsUtil.maxHeight(c));
        final Placeable placeable = measurable.measure(childConstraints);
        final int width = ConstraintsUtil.constrainWidth(placeable.width, c);
        final int height = ConstraintsUtil.constrainHeight(placeable.height, c);
        final int side = vertical() ? placeable.height - height : placeable.width - width;
        if (scrollState != null) {
            scrollState.node = this;
            scrollState.maxValue = Math.max(0, side);
            if (scrollState.value > scrollState.maxValue) {
                scrollState.value = scrollState.maxValue;
            }
        }
        return scope.layout(width, height, null, new Function1() {
            @Override
            public Object invoke(Object s) {
                int value = scrollState != null ? scrollState.value : 0;
                int offset = reverse ? value - Math.max(0, side) : -value;
                if (vertical()) {
                    ((PlaceScope) s).placeRelative(placeable, 0, offset);
                } else {
                    ((PlaceScope) s).placeRelative(placeable, offset, 0);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void draw(android.graphics.Canvas canvas, long size, Density density, Runnable content) {
        int save = canvas.save();
        // Clips both axes to the node's bounds, unlike Compose, which clips only along the scroll
        // axis and leaves room across it for shadows.
        canvas.clipRect(0, 0, Offsets.x(size), Offsets.y(size));
        content.run();
        canvas.restoreToCount(save);
    }

    @Override
    public void onPointerEvent(PointerEvent event, long size) {
        if (!enabled || scrollState == null) {
            return;
        }
        List changes = event.changes;
        for (int i = 0; i < changes.size(); i++) {
            PointerInputChange change = (PointerInputChange) changes.get(i);
            if (change.changedToDownIgnoreConsumed()) {
                dragging = false;
                slopLeft = requireDensity().toPx(8f);
                continue;
            }
            // flingBehavior is stored, but no fling runs when the finger lifts; Compose hands the
            // release velocity to it.
            if (!change.pressed || !change.previousPressed || change.consumed) {
                dragging = false;
                continue;
            }
            float delta = vertical() ? Offsets.yF(change.position) - Offsets.yF(change.previousPosition)
                    : Offsets.xF(change.position) - Offsets.xF(change.previousPosition);
            if (!dragging) {
                // The touch slop must be passed first, so taps inside the content stay taps.
                slopLeft -= Math.abs(delta);
                if (slopLeft > 0) {
                    continue;
                }
                dragging = true;
            }
            // Dragging the finger up moves the content up: the scroll value grows.
            scrollState.dispatchRawDelta(reverse ? delta : -delta);
            change.consume();
        }
    }

    @Override
    public void onCancelPointerInput() {
        dragging = false;
    }
}
