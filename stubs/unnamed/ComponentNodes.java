// Stand-in for the modifier nodes behind material3/foundation's Text, Surface, Switch and progress indicators (renamed).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The drawing and measuring pieces the plain components are built from.
public final class ComponentNodes {
    private ComponentNodes() {
    }

    // Argb of a Compose colour long (sRGB:
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    // Measure policy of a node without children:
    public static final MeasurePolicy LEAF = new MeasurePolicy() {
        @Override
        public MeasureResult measure(MeasureScope scope, List children, long constraints) {
            return scope.layout(ConstraintsUtil.minWidth(constraints), ConstraintsUtil.minHeight(constraints), Collections.emptyMap(), new Function1() {
                @Override
                public Object invoke(Object placeScope) {
                    return Unit.INSTANCE;
                }
            });
        }
    };

    // Measures the inner part at exactly (w, h) and places it at the origin.
    static MeasureResult wrapAt(MeasureScope scope, Measurable inner, int w, int h) {
        final Placeable placeable = inner.measure(ConstraintsUtil.fixed(w, h));
        return scope.layout(w, h, Collections.emptyMap(), new Function1() {
            @Override
            public Object invoke(Object placeScope) {
                ((PlaceScope) placeScope).place(placeable, 0, 0);
                return Unit.INSTANCE;
            }
        });
    }

    // A node that reads its element's fields: an update hands it the new element and invalidates what depends on it.
    public abstract static class HeldNode<E> extends ModifierNode {
        public E element;
    }

    public abstract static class HeldElement extends SimpleNodeElement {
        // True when the element sets the node's size (a new measure), else only its drawing.
        private final boolean measures;

        HeldElement(boolean measures) {
            this.measures = measures;
        }

        @Override
        public void update(ModifierNode node) {
            ((HeldNode) node).element = this;
            if (measures) {
                node.invalidateMeasure();
            } else {
                node.invalidateDraw();
            }
        }
    }

    // Text.

    public static final class TextElement extends HeldElement {
        public final String text;
        public final int color;
        public final float sizeSp;
        public final boolean bold;
        public final int maxLines;
        public final boolean center;

        public TextElement(String text, int color, float sizeSp, boolean bold, int maxLines, boolean center) {
            super(true);
            this.text = text == null ? "" : text;
            this.color = color;
            this.sizeSp = sizeSp;
            this.bold = bold;
            // A maxLines of zero or less is turned into no limit in this stub; Compose's Text
            // instead rejects a maxLines below 1 with an exception.
            this.maxLines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
            this.center = center;
        }

        @Override
        protected TextNode newNode() {
            return new TextNode();
        }

        @Override
        public void update(ModifierNode node) {
            ((TextNode) node).layout = null;
            super.update(node);
        }
    }

    public static final class TextNode extends HeldNode<TextElement> implements LayoutModifier, DrawHookNode, SemanticsNodeModifier {
        public StaticLayout layout;
        private int layoutWidth = -1;
        int textWidth;

        StaticLayout layoutFor(Density density, int maxWidth) {
            if (layout != null && layoutWidth == maxWidth) {
                return layout;
            }
            TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(element.sizeSp * density.getDensity() * density.getFontScale());
            paint.setColor(element.color);
            paint.setTypeface(element.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // Wide enough for the longest line when the width is unbounded.
            int width = maxWidth;
            if (width == ConstraintsUtil.INFINITY) {
                width = (int) Math.ceil(Layout.getDesiredWidth(element.text, paint)) + 1;
            }
            width = Math.max(1, width);
            // When maxLines is set, the text is cut with an ellipsis at the end. Compose's Text
            // clips by default (TextOverflow.Clip) and ellipsizes only when the caller asks for
            // it.
            layout = StaticLayout.Builder.obtain(element.text, 0, element.text.length(), paint, width)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setMaxLines(element.maxLines).setEllipsize(element.maxLines == Integer.MAX_VALUE ? null : TextUtils.TruncateAt.END)
                    .build();
            layoutWidth = maxWidth;
            return layout;
        }

        @Override
        public void applySemantics(SemanticsReceiver receiver) {
            receiver.set(SemanticsProperties.TEXT, element.text);
        }

        @Override
        public boolean shouldMergeDescendants() {
            return false;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            StaticLayout l = layoutFor(scope, ConstraintsUtil.maxWidth(constraints));
            int textWidth = 0;
            for (int i = 0; i < l.getLineCount(); i++) {
                textWidth = Math.max(textWidth, (int) Math.ceil(l.getLineWidth(i)));
            }
            this.textWidth = textWidth;
            int w = ConstraintsUtil.constrainWidth(textWidth, constraints);
            int h = ConstraintsUtil.constrainHeight(l.getHeight(), constraints);
            return wrapAt(scope, measurable, w, h);
        }

        @Override
        public void draw(Canvas canvas, long size, Density density, Runnable content) {
            content.run();
            if (layout != null) {
                int save = canvas.save();
                if (element.center) {
                    // Centred within the node when its constraints made it wider than the text.
                    canvas.translate((Offsets.x(size) - textWidth) / 2f, Math.max(0, Offsets.y(size) - layout.getHeight()) / 2f);
                }
                layout.draw(canvas);
                canvas.restoreToCount(save);
            }
        }
    }

    // Shapes: a filled and/or outlined rounded rectangle behind the content.

    public static final class ShapeElement extends HeldElement {
        public final int fill;
        public final int border;
        public final float cornerDp;
        public final float borderDp;

        public ShapeElement(int fill, int border, float cornerDp, float borderDp) {
            super(false);
            this.fill = fill;
            this.border = border;
            this.cornerDp = cornerDp;
            this.borderDp = borderDp;
        }

        @Override
        protected ShapeNode newNode() {
            return new ShapeNode();
        }
    }

    /**
     * Unlike material3's Surface, this node never clips the content to the rounded shape, so
     * children can draw past the corners.
     */
    public static final class ShapeNode extends HeldNode<ShapeElement> implements DrawHookNode {
        @Override
        public void draw(Canvas canvas, long size, Density density, Runnable content) {
            float d = density.getDensity();
            RectF rect = new RectF(0f, 0f, Offsets.x(size), Offsets.y(size));
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            float r = element.cornerDp * d;
            if ((element.fill >>> 24) != 0) {
                paint.setColor(element.fill);
                canvas.drawRoundRect(rect, r, r, paint);
            }
            // The border is stroked before content.run(), so any content drawn later covers it.
            // Compose's Modifier.border draws its stroke over the content instead.
            if ((element.border >>> 24) != 0 && element.borderDp > 0f) {
                float half = element.borderDp * d / 2f;
                rect.inset(half, half);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(element.borderDp * d);
                paint.setColor(element.border);
                canvas.drawRoundRect(rect, r, r, paint);
            }
            content.run();
        }
    }

    // Switch: track and thumb, thumb at the end when checked.

    public static final class SwitchElement extends HeldElement {
        public final boolean checked;
        public final int onColor;
        public final int offColor;

        public SwitchElement(boolean checked, int onColor, int offColor) {
            super(false);
            this.checked = checked;
            this.onColor = onColor;
            this.offColor = offColor;
        }

        @Override
        protected SwitchNode newNode() {
            return new SwitchNode();
        }
    }

    public static final class SwitchNode extends HeldNode<SwitchElement> implements DrawHookNode, SemanticsNodeModifier {
        @Override
        public void applySemantics(SemanticsReceiver receiver) {
            receiver.set(SemanticsProperties.TOGGLEABLE_STATE, Boolean.valueOf(element.checked));
        }

        @Override
        public boolean shouldMergeDescendants() {
            return false;
        }

        @Override
        public void draw(Canvas canvas, long size, Density density, Runnable content) {
            float w = Offsets.x(size), h = Offsets.y(size);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(element.checked ? element.onColor : element.offColor);
            canvas.drawRoundRect(new RectF(0f, 0f, w, h), h / 2f, h / 2f, paint);
            // The thumb has one fixed radius and jumps straight to either end when checked
            // changes. In material3's Switch the thumb grows when checked and slides across with
            // an animation.
            float radius = h / 2f - 4f * density.getDensity();
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(element.checked ? w - h / 2f : h / 2f, h / 2f, radius, paint);
            content.run();
        }
    }

    // Progress: a bar filled to fraction, or a moving segment when fraction < 0.

    public static final class ProgressElement extends HeldElement {
        public final float fraction;
        public final int color;
        public final int trackColor;

        public ProgressElement(float fraction, int color, int trackColor) {
            super(false);
            this.fraction = fraction;
            this.color = color;
            this.trackColor = trackColor;
        }

        @Override
        protected ProgressNode newNode() {
            return new ProgressNode();
        }
    }

    public static final class ProgressNode extends HeldNode<ProgressElement> implements DrawHookNode {
        @Override
        public void draw(Canvas canvas, long size, Density density, Runnable content) {
            float w = Offsets.x(size), h = Offsets.y(size);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(element.trackColor);
            canvas.drawRoundRect(new RectF(0f, 0f, w, h), h / 2f, h / 2f, paint);
            paint.setColor(element.color);
            float start = 0f, end;
            // A negative fraction chooses the indeterminate form here. material3's determinate
            // linear indicator instead clamps its progress into 0..1, so a negative value shows an
            // empty bar there.
            if (element.fraction >= 0f) {
                end = w * Math.min(1f, element.fraction);
            } else {
                // Indeterminate: a third of the track sweeping with the clock.
                float t = (android.os.SystemClock.uptimeMillis() % 1500L) / 1500f;
                start = (w * 4f / 3f) * t - w / 3f;
                end = start + w / 3f;
                start = Math.max(0f, start);
                end = Math.min(w, end);
                invalidateDraw();
            }
            if (end > start) {
                canvas.drawRoundRect(new RectF(start, 0f, end, h), h / 2f, h / 2f, paint);
            }
            content.run();
        }
    }

    // Fixed size in dp.

    public static final class SizeElement extends HeldElement {
        public final float widthDp;
        public final float heightDp;

        // A negative dimension is left to the constraints.
        public SizeElement(float widthDp, float heightDp) {
            super(true);
            this.widthDp = widthDp;
            this.heightDp = heightDp;
        }

        @Override
        protected SizeNode newNode() {
            return new SizeNode();
        }
    }

    public static final class SizeNode extends HeldNode<SizeElement> implements LayoutModifier {
        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            int minW = ConstraintsUtil.minWidth(constraints), maxW = ConstraintsUtil.maxWidth(constraints);
            int minH = ConstraintsUtil.minHeight(constraints), maxH = ConstraintsUtil.maxHeight(constraints);
            if (element.widthDp >= 0f) {
                minW = maxW = ConstraintsUtil.constrainWidth(Math.round(element.widthDp * scope.getDensity()), constraints);
            }
            if (element.heightDp >= 0f) {
                minH = maxH = ConstraintsUtil.constrainHeight(Math.round(element.heightDp * scope.getDensity()), constraints);
            }
            final Placeable placeable = measurable.measure(ConstraintsUtil.create(minW, maxW, minH, maxH));
            return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), new Function1() {
                @Override
                public Object invoke(Object placeScope) {
                    ((PlaceScope) placeScope).place(placeable, 0, 0);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    // Alpha: the content drawn into a layer at the given opacity.

    public static final class AlphaElement extends HeldElement {
        public final float alpha;

        public AlphaElement(float alpha) {
            super(false);
            this.alpha = alpha;
        }

        @Override
        protected AlphaNode newNode() {
            return new AlphaNode();
        }
    }

    public static final class AlphaNode extends HeldNode<AlphaElement> implements DrawHookNode {
        @Override
        public void draw(Canvas canvas, long size, Density density, Runnable content) {
            if (element.alpha >= 1f) {
                content.run();
                return;
            }
            int save = canvas.saveLayerAlpha(0f, 0f, Offsets.x(size), Offsets.y(size), Math.round(Math.max(0f, element.alpha) * 255f));
            content.run();
            canvas.restoreToCount(save);
        }
    }

    // Icon: the painter drawn over the node's size in the tint colour.

    public static final class IconElement extends HeldElement {
        public final Object painter;
        public final int tint;

        public IconElement(Object painter, int tint) {
            super(false);
            this.painter = painter;
            this.tint = tint;
        }

        @Override
        protected IconNode newNode() {
            return new IconNode();
        }
    }

    public static final class IconNode extends HeldNode<IconElement> implements DrawHookNode {
        @Override
        public void draw(Canvas canvas, long size, Density density, Runnable content) {
            content.run();
            IconDrawing.draw(element.painter, canvas, Offsets.x(size), Offsets.y(size), element.tint, density);
        }
    }

    // Vertical scroll: the content measured without a height limit, shown from the state's offset;

    public static final class ScrollElement extends SimpleNodeElement {
        public final ScrollPosition state;

        public ScrollElement(ScrollPosition state) {
            this.state = state;
        }

        @Override
        protected ScrollNode newNode() {
            return new ScrollNode();
        }

        @Override
        public void update(ModifierNode node) {
            ((ScrollNode) node).state = state;
            node.invalidateMeasure();
        }
    }

    public static final class ScrollNode extends ModifierNode implements LayoutModifier, PointerInputNode, DrawHookNode {
        public ScrollPosition state;
        private float dragged;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            final Placeable placeable = measurable.measure(ConstraintsUtil.create(ConstraintsUtil.minWidth(constraints), ConstraintsUtil.maxWidth(constraints), 0, ConstraintsUtil.INFINITY));
            int w = ConstraintsUtil.constrainWidth(placeable.width, constraints);
            int h = ConstraintsUtil.constrainHeight(placeable.height, constraints);
            state.maxValue = Math.max(0, placeable.height - h);
            if (state.getValue() > state.maxValue) {
                state.scrollTo(state.maxValue);
            }
            return scope.layout(w, h, Collections.emptyMap(), new Function1() {
                @Override
                public Object invoke(Object placeScope) {
                    ((PlaceScope) placeScope).place(placeable, 0, -state.getValue());
                    return Unit.INSTANCE;
                }
            });
        }

        /**
         * A drag only moves the content once it passes an 8dp slop, and then follows the finger
         * exactly. Nothing keeps moving after release: unlike Compose's verticalScroll there is no
         * fling and no nested scrolling.
         */
        @Override
        public void onPointerEvent(PointerEvent event, long size) {
            for (Object o : event.changes) {
                PointerInputChange change = (PointerInputChange) o;
                if (change.changedToDown()) {
                    dragged = 0f;
                } else if (change.pressed && change.previousPressed) {
                    float dy = Offsets.yF(change.position) - Offsets.yF(change.previousPosition);
                    dragged += Math.abs(dy);
                    // Past a small slop the drag scrolls; content moves with the finger.
                    if (dragged > 8f * requireDensity().getDensity()) {
                        state.dispatchRawDelta(-dy);
                        change.consume();
                        invalidateMeasure();
                    }
                }
            }
        }

        @Override
        public void onCancelPointerInput() {
            dragged = 0f;
        }

        @Override
        public void draw(Canvas canvas, long size, Density density, Runnable content) {
            int save = canvas.save();
            canvas.clipRect(0, 0, Offsets.x(size), Offsets.y(size));
            content.run();
            canvas.restoreToCount(save);
        }
    }

    // A draw lambda (Canvas(onDraw), drawBehind) run on a DrawScope over the node's size.

    public static final class DrawElement extends HeldElement {
        public final Object onDraw;

        public DrawElement(Object onDraw) {
            super(false);
            this.onDraw = onDraw;
        }

        @Override
        protected DrawNode newNode() {
            return new DrawNode();
        }
    }

    public static final class DrawNode extends HeldNode<DrawElement> implements DrawHookNode {
        @Override
        public void draw(Canvas canvas, long size, Density density, Runnable content) {
            // The content is drawn before the lambda runs, so a drawBehind lambda paints over the
            // node's content here. Compose's drawBehind paints beneath the content. For
            // Canvas(onDraw), which has no content, the order makes no difference.
            content.run();
            DrawScope scope = DrawScope.create(canvas, Offsets.packF(Offsets.x(size), Offsets.y(size)), density, requireLayoutDirection(), new Runnable() {
                @Override
                public void run() {
                }
            });
            Composer.call(element.onDraw, scope);
        }
    }

    // A wheel: a vertical drag turns it one value per 40dp, wrapping around count values.

    public static final class WheelElement extends SimpleNodeElement {
        public final int count;
        public final int selected;
        public final Object onPick;

        public WheelElement(int count, int selected, Object onPick) {
            this.count = count;
            this.selected = selected;
            this.onPick = onPick;
        }

        @Override
        protected WheelNode newNode() {
            return new WheelNode();
        }

        @Override
        public void update(ModifierNode node) {
            WheelNode wheel = (WheelNode) node;
            wheel.count = count;
            wheel.selected = selected;
            wheel.onPick = onPick;
        }
    }

    public static final class WheelNode extends ModifierNode implements PointerInputNode {
        public int count;
        public int selected;
        public Object onPick;
        private float dragged;

        @Override
        public void onPointerEvent(PointerEvent event, long size) {
            for (Object o : event.changes) {
                PointerInputChange change = (PointerInputChange) o;
                if (change.changedToDown()) {
                    dragged = 0f;
                } else if (change.pressed && change.previousPressed) {
                    dragged += Offsets.yF(change.position) - Offsets.yF(change.previousPosition);
                    float row = 40f * requireDensity().getDensity();
                    // Dragging up shows later values, as a wheel turned by the finger.
                    while (Math.abs(dragged) >= row && count > 0) {
                        int step = dragged < 0f ? 1 : -1;
                        dragged += step * row;
                        selected = ((selected + step) % count + count) % count;
                        Composer.call(onPick, Integer.valueOf(selected));
                        change.consume();
                    }
                }
            }
        }

        @Override
        public void onCancelPointerInput() {
            dragged = 0f;
        }
    }
}
