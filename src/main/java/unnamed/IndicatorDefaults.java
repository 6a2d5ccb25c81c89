/*
 * Composable helpers for an indicator. indicator keeps one draw lambda per state, applies it with
 * drawWithContent, and crossfades between states with a content lambda built from size and that
 * modifier. indicatorBox fills a fixed-size box with the text selection handle color. Both open a
 * restart group, compute dirty bits, skip work when nothing changed, and register a restart lambda
 * that replays the call with the original arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class IndicatorDefaults {

    /**
     * This is the first size passed to ModifierExtensions.size in indicatorBox.
     */
    public static final float ArcRadius;

    static {
        // 50 / 2.4142137 gives about 20.71. indicatorBox passes this with 25 as the two sizes to
        // ModifierExtensions.size.
        ArcRadius = 25.0F * 2.0F / 2.4142137F;
    }

    public static final void indicator(IndicatorState state, Modifier modifier, long size, Composer composer, int changed) {
        composer.startRestartGroup(1776202187);
        // Bits 1-3 hold 4 when state changed and 2 when not. Bits 4-6 hold 32 or 16 for modifier.
        // 0x80 is always set for size.
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 0x80;
        // 146 is 0x92, the pattern where state, modifier and size are all unchanged. Any other
        // pattern under mask 0x93, or bit 0 forcing work, runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int flags;
            // Bit 0 of changed with valid defaults keeps the size passed in. Otherwise size is
            // replaced by the fixed default. Both branches clear bits 0x380.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0x380;
            } else {
                flags = dirty & ~0x380;
                size = 9205357640488583168L;
            }
            composer.endDefaults();
            // Keeps only the state bits. A value of 4 means the composer reported state as
            // changed.
            int stateFlags = flags & 0xe;
            boolean stateChanged = stateFlags == 4;
            Object remembered = composer.rememberedValue();
            // Rebuilt only when state changed or the slot is still empty, so one draw lambda instance is
            // reused across recompositions.
            if (stateChanged || remembered == EmptyMarker.INSTANCE) {
                remembered = new IndicatorDrawLambda(state, (byte) 8);
                composer.updateRememberedValue(remembered);
            }
            Modifier drawModifier = DrawWithContentModifier.drawWithContent(modifier, (Function1) remembered);
            Crossfade.crossfade(state, SpringSpec.DEFAULT, ComposableLambda.composableLambda(-1653527038, new IndicatorContentLambda(size, drawModifier), composer), composer, stateFlags | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when no restart scope exists. Otherwise the scope replays
        // this call with the original changed value.
        ScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new IndicatorRestartLambda(state, modifier, size, changed);
        }
    }

    public static final void indicatorBox(Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(694251107);
        // Bit 0 of defaults means no modifier was given. The empty Modifier is then used, and the value 6 marks
        // it as unchanged.
        int useDefaultModifier = defaults & 1;
        int dirty;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        // A low two-bit value of 2 means the modifier is unchanged. The body is then skipped
        // unless bit 0 forces it.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (useDefaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            Modifier sized = ModifierExtensions.size(modifier, IndicatorDefaults.ArcRadius, 25.0F);
            // The fill color is read from the LocalTextSelectionColors handle color at composition
            // time.
            long color = ((TextSelectionColors) composer.consume(SelectionColorLocals.LocalTextSelectionColors)).handleColor;
            Layouts.emit(ModifierExtensions.drawWith(sized, new ColorFillLambda(color, (byte) 0)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new IndicatorBoxRestartLambda(modifier, changed, defaults);
        }
    }
}
