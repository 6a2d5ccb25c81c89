// Stand-in for Compose ui's ComposeView / AbstractComposeView (renamed).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view an activity sets as content. It holds one HostView (the owner of the node tree) as child 0,
 * sized to itself, and composes the content into that tree.
 */
public class ComposeHostView extends ViewGroup {
    public Object parentContext;
    public Object content;
    public HostView hostView;
    public UiComposition composition;

    public ComposeHostView(Context context) {
        super(context);
        setClipChildren(false);
    }

    public void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    public Object getComposeViewContext$ui() {
        return parentContext;
    }

    /**
     * Sets the content. As in Compose it is composed once the view is attached to a window (so the
     * view-tree owners the activity tags are found); a later call replaces the content of the same
     * composition.
     */
    public void setContent(Object content) {
        this.content = content;
        if (hostView == null) {
            hostView = new HostView(getContext());
            addView(hostView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (isAttachedToWindow()) {
            ensureComposition();
        }
    }

    void ensureComposition() {
        if (content == null) {
            return;
        }
        if (composition == null) {
            composition = new UiComposition(hostView, parentContext);
        }
        composition.setContent(content);
    }

    /**
     * There is no detach handler, so the composition lives until disposeComposition is called.
     * Compose's default view composition strategy disposes it when the view is detached from its
     * window.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureComposition();
    }

    public void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int pl = getPaddingLeft() + getPaddingRight(), pt = getPaddingTop() + getPaddingBottom();
        child.measure(getChildMeasureSpec(widthMeasureSpec, pl, LayoutParams.WRAP_CONTENT),
                getChildMeasureSpec(heightMeasureSpec, pt, LayoutParams.WRAP_CONTENT));
        setMeasuredDimension(resolveSize(child.getMeasuredWidth() + pl, widthMeasureSpec),
                resolveSize(child.getMeasuredHeight() + pt, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            child.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
        }
    }
}
