// Stand-in for Compose ui's AndroidComposeView, the owner view of a node tree (renamed).
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the root node: measures the tree in onMeasure (pixels), places it in onLayout, draws it on the
 * view's Canvas and routes touches to the pointer-input nodes under the finger.
 */
public class HostView extends ViewGroup implements OwnerView {
    public final RootNode root = new RootNode();
    public final Density density;
    /** The pointer nodes hit by the current gesture, outermost first, with their levels. */
    private List<Object[]> gesturePath = Collections.emptyList();
    private long pointerId;
    private boolean pressed;
    private long lastPosition;
    private long lastUptime;

    /** The focused focus target, if any (FocusTarget nodes set it when they take focus). */
    public FocusTarget activeFocusTarget;

    public HostView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClipChildren(false);
        density = new SimpleDensity(context.getResources().getDisplayMetrics().density, context.getResources().getConfiguration().fontScale);
        root.attach(this);
        // An invisible 1px editor gives the soft keyboard a target; its edits go to the text field being edited.
        addView(TextInput.createEditor(context), new LayoutParams(1, 1));
    }

    public RootNode getRoot() {
        return root;
    }

    /** The root of the semantics tree (one SemanticsNode per layout node). */
    public SemanticsNode getSemanticsRoot() {
        return new SemanticsNode(root);
    }

    /** A tap at (x, y) in this view's pixels: a press and a release, as the finger sends them. */
    public boolean tapAt(float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        boolean handled = dispatchTouchEvent(down);
        down.recycle();
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        dispatchTouchEvent(up);
        up.recycle();
        return handled;
    }

    /** The focus owner of this view: its active focus target. */
    @Override
    public Object getFocusOwner() {
        return new FocusOwnerImpl() {
            @Override
            public FocusTarget activeFocusTarget() {
                return activeFocusTarget;
            }
        };
    }

    public View getView() {
        return this;
    }

    LayoutDirection layoutDirectionOf() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    /** The tree changed: measure, place and draw again. */
    public void onTreeChanged() {
        requestLayout();
        invalidate();
    }

    static long constraintsOf(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
        int wMode = MeasureSpec.getMode(widthSpec), hMode = MeasureSpec.getMode(heightSpec);
        int minW = wMode == MeasureSpec.EXACTLY ? w : 0;
        int maxW = wMode == MeasureSpec.UNSPECIFIED ? ConstraintsUtil.INFINITY : w;
        int minH = hMode == MeasureSpec.EXACTLY ? h : 0;
        int maxH = hMode == MeasureSpec.UNSPECIFIED ? ConstraintsUtil.INFINITY : h;
        return ConstraintsUtil.create(minW, maxW, minH, maxH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Placeable p = root.measure(constraintsOf(widthMeasureSpec, heightMeasureSpec));
        setMeasuredDimension(p.width, p.height);
        int one = MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(one, one);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        root.outerCoordinator.placeAt(0, 0);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, 1, 1);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        root.draw(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Only the first pointer is read, and a POINTER_UP ends the whole gesture, unlike Compose,
        // which tracks each pointer by its id.
        float x = event.getX(), y = event.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            ArrayList<Object[]> path = new ArrayList<>();
            root.hitTest(x, y, path);
            gesturePath = path;
            pointerId++;
            pressed = false;
            lastPosition = Offsets.packF(x, y);
            lastUptime = event.getEventTime();
        }
        if (gesturePath.isEmpty()) {
            return action == MotionEvent.ACTION_DOWN ? false : super.dispatchTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            for (Object[] hit : gesturePath) {
                ((PointerInputNode) hit[0]).onCancelPointerInput();
            }
            gesturePath = Collections.emptyList();
            return true;
        }
        boolean nowPressed = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_POINTER_UP;
        long position = Offsets.packF(x, y);
        // The change carries no historical samples, whereas Compose turns a MotionEvent's batched
        // history into historical changes.
        PointerInputChange change = new PointerInputChange(pointerId, event.getEventTime(), position, nowPressed, lastUptime, lastPosition, pressed);
        PointerEvent pointerEvent = new PointerEvent(Collections.singletonList(change), action);
        // Inner nodes see the event first, as in Compose's main pass; each gets positions local to it.
        List<Object[]> path = gesturePath;
        boolean move = nowPressed && pressed;
        // Each event gets one pass here, while Compose sends it through Initial (outer first),
        // Main (inner first) and Final passes.
        for (int i = path.size() - 1; i >= 0; i--) {
            Object[] hit = path.get(i);
            NodeCoordinator level = (NodeCoordinator) hit[1];
            long origin = level.localToRoot(0L);
            change.position = Offsets.minus(position, origin);
            change.previousPosition = Offsets.minus(lastPosition, origin);
            boolean consumedBefore = change.consumed;
            ((PointerInputNode) hit[0]).onPointerEvent(pointerEvent, level.measuredSize);
            // Compose sends no cancel at this point; its inner detectors see the consumed change
            // themselves and stop.
            if (move && !consumedBefore && change.consumed) {
                // An outer node took the move (a scroll): the inner ones lose the gesture, so a drag
                // over a button does not end in a click.
                for (int j = path.size() - 1; j > i; j--) {
                    ((PointerInputNode) path.get(j)[0]).onCancelPointerInput();
                }
            }
        }
        change.position = position;
        change.previousPosition = lastPosition;
        pressed = nowPressed;
        lastPosition = position;
        lastUptime = event.getEventTime();
        if (!nowPressed) {
            gesturePath = Collections.emptyList();
        }
        return true;
    }
}
