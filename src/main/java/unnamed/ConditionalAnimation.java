/*
 * A draw callback that always draws the node's own content first. Then, only when the condition
 * returns true, it draws the painter on top, mirrored horizontally about the center of the draw
 * area when reverse is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConditionalAnimation implements Function1<Object, Object> {
    public final ConditionSupplier condition;
    public final boolean reverse;
    public final Painter animation;
    public final Callback callback;

    public ConditionalAnimation(ConditionSupplier condition, boolean reverse, Painter animation, Callback callback) {
        this.condition = condition;
        this.reverse = reverse;
        this.animation = animation;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope scope = (ContentDrawScope) obj;
        // Content is drawn before the condition is read, so it still appears when the condition is
        // false and the painter is skipped.
        scope.drawContent();
        Drawing drawing = scope.drawing;
        boolean available = ((Boolean) this.condition.invoke()).booleanValue();
        Unit unit = Unit.INSTANCE;
        if (!available) {
            return unit;
        }
        boolean shouldReverse = this.reverse;
        Painter animationSpec = this.animation;
        Callback callback = this.callback;
        if (shouldReverse) {
            long pivot = drawing.getCenter();
            DrawContext layer = drawing.drawContext;
            // The size and canvas state are saved before the flip, and the restore runs in
            // finally, so it happens even if drawing throws.
            long savedSize = layer.getSize();
            layer.getCanvas().save();
            try {
                // mirror horizontally around the pivot
                ((CanvasTransform) layer.transform).scale(-1.0f, 1.0f, pivot);
                Painter.drawWithDefaults(scope, animationSpec, callback, 46);
            } finally {
                Strings.restore(layer, savedSize);
            }
        } else {
            Painter.drawWithDefaults(scope, animationSpec, callback, 46);
        }
        return unit;
    }
}
