// Stand-in for Compose foundation/ui's Modifier extension functions (padding, size, fill, weight, offset, clickable, pointerInput), renamed.
package unnamed;

/** Each returns modifier.then(element). Sizes are dp. */
public final class ModifierExtensions {
    public static final Modifier DEFAULT = Modifier.Companion;

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom, true));
    }

    /** Kotlin default-argument form: mask bits 1, 2, 4, 8 leave start, top, end, bottom at 0. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier absolutePadding(Modifier modifier, float left, float top, float right, float bottom) {
        return modifier.then(new PaddingElement(left, top, right, bottom, false));
    }

    public static Modifier size(Modifier modifier, float size) {
        return size(modifier, size, size);
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height, true));
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN, width, Float.NaN, true));
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height, true));
    }

    public static Modifier sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return modifier.then(new SizeElement(minWidth, minHeight, maxWidth, maxHeight, true));
    }

    public static Modifier requiredSize(Modifier modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height, false));
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new FillElement(0, fraction));
    }

    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return modifier.then(new FillElement(1, fraction));
    }

    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return modifier.then(new FillElement(2, fraction));
    }

    /** Row/Column weight: the child shares the space left after unweighted children. */
    public static Modifier weight(Modifier modifier, float weight, boolean fill) {
        // No check on weight here, while Compose's RowScope and ColumnScope weight reject a weight
        // of zero or less.
        return modifier.then(new ParentDataElement(0, weight, fill, null));
    }

    /** Cross-axis alignment in a Row (VerticalAlign) or Column (HorizontalAlignment). */
    public static Modifier alignCross(Modifier modifier, Object alignment) {
        return modifier.then(new ParentDataElement(1, 0f, false, alignment));
    }

    /** Alignment inside a Box. */
    public static Modifier align(Modifier modifier, Alignment alignment) {
        return modifier.then(new ParentDataElement(2, 0f, false, alignment));
    }

    public static Modifier matchParentSize(Modifier modifier) {
        return modifier.then(new ParentDataElement(2, 0f, true, null));
    }

    public static Modifier offset(Modifier modifier, float x, float y) {
        return modifier.then(new OffsetElement(x, y, null));
    }

    /** Offset in pixels from a provider returning a packed IntOffset, read at placement. */
    public static Modifier offsetPx(Modifier modifier, kotlin.jvm.functions.Function0 provider) {
        return modifier.then(new OffsetElement(0f, 0f, provider));
    }

    public static Modifier clickable(Modifier modifier, Object onClick) {
        return modifier.then(new ClickableElement(true, null, null, onClick));
    }

    /** A tap runs onTap, a one-argument function, with Unit. */
    public static Modifier clickable(Modifier modifier, final kotlin.jvm.functions.Function1 onTap) {
        return clickable(modifier, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                return onTap.invoke(kotlin.Unit.INSTANCE);
            }
        });
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, Object onClick) {
        return modifier.then(new ClickableElement(enabled, null, null, onClick));
    }

    /** Kotlin default-argument form: mask bit 1 makes enabled true, 2 drops the label, 4 the role. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int mask) {
        return modifier.then(new ClickableElement((mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : onClickLabel, (mask & 4) != 0 ? null : role, onClick));
    }

    public static Modifier pointerInput(Modifier modifier, Object key, Object handler) {
        return modifier.then(new PointerInputElement(key, handler));
    }

    /** Scrolls the content vertically with state (pixels); a drag moves it. */
    public static Modifier verticalScroll(Modifier modifier, ScrollStateHolder state, boolean enabled, boolean reverse) {
        return modifier.then(new ScrollNodeElement(null, null, null, null, Orientation.Vertical, state, reverse, enabled));
    }

    public static Modifier horizontalScroll(Modifier modifier, ScrollStateHolder state, boolean enabled, boolean reverse) {
        return modifier.then(new ScrollNodeElement(null, null, null, null, Orientation.Horizontal, state, reverse, enabled));
    }

    /** Draws the content through a layer; block (a Function1 on GraphicsLayerScopeImpl) sets alpha, scale, ... */
    public static Modifier graphicsLayer(Modifier modifier, Object block) {
        return modifier.then(new GraphicsLayerElement(block));
    }

    /** drawBehind(onDraw): a draw lambda of DrawScope after the modifier (DrawElement). */
    public static Modifier drawWith(Modifier modifier, Object onDraw) {
        return modifier.then(new ComponentNodes.DrawElement(onDraw));
    }
}
