/*
 * Holds light and dark color schemes for indicators and two composables built on them. The first
 * is a full-width progress bar 5 units high. The second is a card showing the range between two
 * instants. Each composable keeps state in remembered slots and rebuilds remembered effects and
 * lambdas only when their inputs change. It launches effects keyed on its input and, at the end,
 * registers a restart block that reruns it with the same arguments.
 */
package unnamed;

import java.time.Instant;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public abstract class TimeIndicators {
    /**
     * Used when the theme is not dark; darkScheme has the same four parts with lower alphas.
     */
    public static final IndicatorColors lightScheme;
    public static final IndicatorColors darkScheme;

    static {
        // The two carrier colors are layered at alpha 0.6 and 0.8.
        ColorValue[] colors = new ColorValue[] {
            new ColorValue(ColorValue.withAlpha(0.6f, GraphicsUtil.colorFromLong(4290766591L))),
            new ColorValue(ColorValue.withAlpha(0.8f, GraphicsUtil.colorFromLong(4287417343L)))
        };
        List carrierColors = Collections.listOf(colors);
        // The track and glow colors both derive from ColorValue.BASE and differ only in alpha.
        long trackColor = ColorValue.withAlpha(0.65f, ColorValue.BASE);
        long fillColor = ColorValue.withAlpha(0.22f, GraphicsUtil.colorFromLong(4288467967L));
        long glowColor = ColorValue.withAlpha(0.55f, ColorValue.BASE);
        lightScheme = new IndicatorColors(carrierColors, trackColor, fillColor, glowColor);

        ColorValue[] colors2 = new ColorValue[] {
            new ColorValue(ColorValue.withAlpha(0.4f, GraphicsUtil.colorFromLong(4290308351L))),
            new ColorValue(ColorValue.withAlpha(0.7f, GraphicsUtil.colorFromLong(4288601087L)))
        };
        List carrierColors2 = Collections.listOf(colors2);
        long trackColor2 = ColorValue.withAlpha(0.5f, ColorValue.BASE);
        long fillColor2 = ColorValue.withAlpha(0.16f, GraphicsUtil.colorFromLong(4288601087L));
        long glowColor2 = ColorValue.withAlpha(0.4f, ColorValue.BASE);
        darkScheme = new IndicatorColors(carrierColors2, trackColor2, fillColor2, glowColor2);
    }

    public static final void ProgressIndicator(float f, ModifierChain modifierChain, Composer composer, int i) {
        int i2;
        composer.startGroup(-1381315197);

        // Change bits: 4 or 2 for f, 32 or 16 for the modifier. With both unchanged, 2|16 = 18, so
        // (i2 & 19) == 18 and the body may be skipped when bit 1 is clear.
        i2 = (composer.changedFloat(f) ? 4 : 2) | i | (composer.changed(modifierChain) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            ThemeInfo themeInfo = (ThemeInfo) composer.consume(ThemeLocals.theme);
            // On first composition a float cell starting at 0 is stored, and the same cell is
            // reused on every later pass.
            Object key = composer.rememberedValue();
            EmptyMarker empty = Markers.EMPTY;
            if (key == empty) {
                key = StateFactory.mutableFloatStateOf(0.0f);
                composer.updateRememberedValue(key);
            }
            FloatCell state = (FloatCell) key;
            boolean reduceMotion = ((Boolean) composer.consume(MotionSettings.reduceMotion)).booleanValue();
            MotionSpec spec;
            // Reduced motion picks a snap spec; otherwise a spring spec is used.
            if (reduceMotion) {
                spec = new SnapMotionSpec();
            } else {
                spec = SpringSpec.spring(1.0f, 50.0f, null, 4);
            }
            // (i2 & 14) == 4 means f was reported changed, so a new f, cell or spec rebuilds the
            // effect.
            boolean changed = composer.changedInstance(state) | ((i2 & 14) == 4) | composer.changedInstance(spec);
            Object progressEffect = composer.rememberedValue();
            if (changed || progressEffect == empty) {
                progressEffect = new ProgressAnimationEffect(state, f, spec, null, (byte) 0);
                composer.updateRememberedValue(progressEffect);
            }
            // Keyed on f, so each new fraction relaunches the effect.
            Composer.launchedEffect((Function2) progressEffect, composer, Float.valueOf(f));

            ModifierChain modifier = Sizing.height(Sizing.fillWidth(modifierChain, 1.0f), 5.0f);
            // The draw lambda is rebuilt only when the theme or the state cell changes.
            boolean changed2 = composer.changed(themeInfo) | composer.changedInstance(state);
            Object drawProgress = composer.rememberedValue();
            if (changed2 || drawProgress == empty) {
                drawProgress = new DispatchContinuation(themeInfo, state, (byte) 26);
                composer.updateRememberedValue(drawProgress);
            }
            Layouts.Canvas(modifier, (Function1) drawProgress, composer, 0);
        } else {
            // With unchanged inputs nothing is emitted, and the previous output stays.
            composer.skipToGroupEnd();
        }
        UpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Captures f, i and the modifier so the composer can rerun this call with the same
            // inputs.
            scopeUpdateScope.block = new ProgressIndicatorRestart(f, i, modifierChain);
        }
    }

    public static final void TimeRangeIndicator(Instant instant, Instant instant2, ModifierChain modifier, DisplaySpec spec, Composer composer, int i) {
        int i2;

        composer.startGroup(-299760938);
        Composer $composer = composer;

        // Change bits: 4/2 for the first instant, 32/16 for the second, 256/128 for the modifier.
        // All unchanged gives 146; skipping also needs bit 1024, which comes only from i, and bit
        // 1 clear.
        i2 = i | (composer.changedInstance(instant) ? 4 : 2) | (composer.changedInstance(instant2) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            ThemeInfo themeInfo = (ThemeInfo) composer.consume(ThemeLocals.theme);
            boolean reduceMotion = ((Boolean) composer.consume(MotionSettings.reduceMotion)).booleanValue();
            Object key = composer.rememberedValue();
            EmptyMarker empty = Markers.EMPTY;
            if (key == empty) {
                key = StateFactory.mutableFloatStateOf(0.0f);
                composer.updateRememberedValue(key);
            }
            FloatCell state = (FloatCell) key;

            Object animatable;
            if (((Boolean) $composer.consume(MotionSettings.reduceMotion)).booleanValue()) {
                animatable = new SnapMotionSpec();
            } else {
                animatable = SpringSpec.spring(1.0f, 50.0f, null, 4);
            }
            // The clock is seeded once with the wall time on first composition and then kept
            // across passes.
            Object clockValue = $composer.rememberedValue();
            if (clockValue == empty) {
                ClockState seededClock = new ClockState(System.currentTimeMillis());
                $composer.updateRememberedValue(seededClock);
                clockValue = seededClock;
            }
            ClockState clock = (ClockState) clockValue;
            // True only when both instants are non-null.
            boolean hasRange = instant != null && instant2 != null;
            boolean changed2 = $composer.changedInstance(state) | $composer.changedBoolean(hasRange) | $composer.changedInstance(animatable);
            Object rangeEffect = $composer.rememberedValue();
            // Rebuilt when the cell, the hasRange flag or the spec object changes.
            if (changed2 || rangeEffect == empty) {
                rangeEffect = new EffectTask(state, hasRange, animatable, null, (byte) 1);
                $composer.updateRememberedValue(rangeEffect);
            }
            // Keyed on hasRange, so it restarts when a range appears or disappears, not when the
            // instants alone change.
            Composer.launchedEffect((Function2) rangeEffect, $composer, Boolean.valueOf(hasRange));
            boolean changed3 = $composer.changedBoolean(hasRange);
            Object tickEffect = $composer.rememberedValue();
            if (changed3 || tickEffect == empty) {
                // The tick effect receives the flag and the remembered clock, and it relaunches
                // only when hasRange flips.
                tickEffect = new ClockTickEffect(hasRange, clock, null);
                $composer.updateRememberedValue(tickEffect);
            }
            Composer.launchedEffect((Function2) tickEffect, $composer, Boolean.valueOf(hasRange));
            // The scheme follows the theme's dark flag.
            IndicatorColors theme = themeInfo.isDark ? darkScheme : lightScheme;
            // The card's content receives the theme, both instants, the animated cell, the scheme,
            // the reduced-motion flag, the spec and the clock.
            Cards.PlainCard(GraphicsUtil.wrapModifier(modifier), CornerShapes.standard, false, null, null, AwakeNotifier.Center, ComposableLambda.composableLambda(-817731951, new TimeRangeContent(themeInfo, instant, instant2, state, theme, reduceMotion, spec, clock), $composer), $composer, 1769472, 28);
        } else {
            $composer.skipToGroupEnd();
        }
        UpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Captures every argument, including i, so a restart reproduces this call.
            scopeUpdateScope.block = new ComposableRestarter(instant, instant2, modifier, spec, i, (byte) 6);
        }
    }

}
