/*
 * Builds shadow and glow visuals for a composable box. It holds three constant tables of shadow,
 * drop-shadow and blur parameters and a flag for SDK 31 or later, all computed once at class init.
 * ShadowBox keeps a remembered LongHolder, which a launched effect drives unless reduced motion is
 * on. It also emits two layouts whose lambdas read that holder together with a ValueHolder taken
 * from a composition local. createBlurPaint and createGradientBrush build the Paint and Brush
 * objects that drawing code can use.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.os.Build;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public abstract class ShadowStyles {

    public static final List shadowSpecs = Collections.listOf(new ShadowSpec[]{new ShadowSpec(150.0f, 0.24590164f, -130.0f, 1.0f, 48000, 0), new ShadowSpec(110.0f, 0.5409836f, -100.0f, 0.85f, 62000, 30000), new ShadowSpec(170.0f, 0.8196721f, -150.0f, 0.9f, 55000, 14000)});
    public static final List dropShadowSpecs = Collections.listOf(new DropShadowSpec[]{new DropShadowSpec(0.85f, 0.04f, 19800, 0), new DropShadowSpec(0.6f, 0.3f, 90.0f, 24200, 9900), new DropShadowSpec(0.95f, 0.18f, 13200, 2200), new DropShadowSpec(0.7f, 0.02f, 140.0f, 16500, 5700), new DropShadowSpec(1.0f, 0.45f, 17600, 8400), new DropShadowSpec(0.45f, 0.08f, 80.0f, 14300, 11400), new DropShadowSpec(0.9f, 0.6f, 20900, 14100), new DropShadowSpec(0.75f, 0.38f, 120.0f, 15400, 900)});
    public static final List blurSpecs = Collections.listOf(new BlurSpec[]{new BlurSpec(0.18f, 0.12f, 0), new BlurSpec(0.42f, 0.22f, 1000), new BlurSpec(0.8f, 0.3f, 2000), new BlurSpec(0.12f, 0.48f, 500), new BlurSpec(0.66f, 0.7f, 1600), new BlurSpec(0.3f, 0.84f, 2400)});
    public static final boolean isSdk31OrLater = Build.VERSION.SDK_INT >= 31;

    public static final void ShadowBox(ModifierChain modifierChain, Composer composer, int changed) {
        ModifierChain modifier = modifierChain;
        composer.startRestartGroup(-1421274312);
        // ORing in 6 sets bits 1 and 2, so dirty & 3 depends only on bit 0 of changed: changed=0
        // gives 6 and 2 (false), while changed=1 gives 7 and 3 (true).
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ValueHolder valueHolder = (ValueHolder) composer.consume(HolderLocals.HOLDER);
            // rememberedValue returns EMPTY only on the first composition, so the LongHolder is
            // created once and kept across recompositions.
            Object holder = composer.rememberedValue();
            if (holder == EmptyMarker.EMPTY) {
                holder = new LongHolder(0L);
                composer.updateRememberedValue(holder);
            }
            LongHolder longHolder = (LongHolder) holder;
            // With reduced motion on, an empty group with a different key is opened, so the two
            // branches never share slot contents.
            if (!((Boolean) composer.consume(ReducedMotionLocals.REDUCED_MOTION)).booleanValue()) {
                composer.startReplaceableGroup(524543738);
                Object holder2 = composer.rememberedValue();
                if (holder2 == EmptyMarker.EMPTY) {
                    holder2 = new OffsetAnimationBlock(longHolder, null);
                    composer.updateRememberedValue(holder2);
                }
                // The effect is keyed on Unit, so it starts once and is not restarted when
                // ShadowBox recomposes.
                Composer.launchedEffect((Function2) holder2, composer, Unit.INSTANCE);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(524721523);
                composer.endGroup(false);
            }
            Modifier shapeRadiusSpec = Sizing.modifier;
            MeasurePolicy measurePolicy = Layouts.box(AwakeNotifier.TopStart, false);
            int cached = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materializedComposed = ModifierLayout.materialize(composer, shapeRadiusSpec);
            ComposeUiNode.INSTANCE.getClass();
            // inserting is true on first composition, when a new layout node is created; later
            // passes reuse the existing node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdaters.updateIfChanged(AwakeNotifier.SetMeasurePolicy, composer, measurePolicy);
            NodeUpdaters.updateIfChanged(AwakeNotifier.SetLocals, composer, localMap);
            NodeUpdaters.updateIfChanged(AwakeNotifier.SetHash, composer, Integer.valueOf(cached));
            NodeUpdaters.launchEffect(composer, AwakeNotifier.ReconcileBlock);
            NodeUpdaters.updateIfChanged(AwakeNotifier.SetModifier, composer, materializedComposed);
            // The non-short-circuiting | makes both changed calls run every pass, so the same
            // slots are read each time; the lambda is rebuilt only when an input changed.
            boolean offsetInputsChanged = composer.changed(valueHolder) | composer.changed(longHolder);
            Object rememberedValue = composer.rememberedValue();
            if (offsetInputsChanged || rememberedValue == EmptyMarker.EMPTY) {
                rememberedValue = new OffsetLambda(valueHolder, longHolder, (byte) 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // The first layer uses OffsetLambda variant 0 on the base modifier. The second layer
            // uses variant 1 on top of the shadow-drawing modifier built next.
            Layouts.emit(Sizing.applyLambda(shapeRadiusSpec, (Function1) rememberedValue), composer, 0);
            boolean shadowInputsChanged = composer.changed(valueHolder);
            Object rememberedValue2 = composer.rememberedValue();
            if (shadowInputsChanged || rememberedValue2 == EmptyMarker.EMPTY) {
                rememberedValue2 = new ShadowLambda(valueHolder, (byte) 4);
                composer.updateRememberedValue(rememberedValue2);
            }
            ModifierChain then = ModifierExtensions.drawWith(shapeRadiusSpec, (Function1) rememberedValue2);
            boolean overlayInputsChanged = composer.changed(valueHolder) | composer.changed(longHolder);
            Object rememberedValue3 = composer.rememberedValue();
            if (overlayInputsChanged || rememberedValue3 == EmptyMarker.EMPTY) {
                rememberedValue3 = new OffsetLambda(valueHolder, longHolder, (byte) 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            Layouts.emit(Sizing.applyLambda(then, (Function1) rememberedValue3), composer, 0);
            composer.endGroup(true);
            // On the executed path the restart block receives EmptyModifier.INSTANCE rather than the
            // caller's modifier.
            modifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the block
        // re-invokes ShadowBox with the same changed bits.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ModifierBlock(modifier, changed, (byte) 3);
        }
    }

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, and a radius of zero or less yields a plain colored paint
     * with no blur mask.
     */
    public static final Paint createBlurPaint(float maskRadius, long argb) {
        Paint paint = new Paint(1);
        paint.setColor(ColorConverter.toArgb(argb));
        if (maskRadius > 0.0f) {
            paint.setMaskFilter(new BlurMaskFilter(maskRadius, BlurMaskFilter.Blur.NORMAL));
        }
        return paint;
    }

    public static final Brush createGradientBrush(long topLeftArgb, long midArgb, long bottomRightArgb, float size) {
        // The stops sit at 0, 0.25 and 0.72. For size 280, the center is (230, 80) and the radius
        // is 141; other sizes scale these in proportion.
        GradientStop[] stops = new GradientStop[]{new GradientStop(Float.valueOf(0.0f), new ColorValue(topLeftArgb)), new GradientStop(Float.valueOf(0.25f), new ColorValue(midArgb)), new GradientStop(Float.valueOf(0.72f), new ColorValue(bottomRightArgb))};
        // the center is packed as the raw bits of two floats (x high, y low) in one long
        return Brushes.fromStops(stops, (long) Float.floatToRawIntBits((size * 230.0f) / 280.0f) << 32 | (Float.floatToRawIntBits((size * 80.0f) / 280.0f) & 4294967295L), (size * 141.0f) / 280.0f);
    }
}
