/*
 * Holds Compose UI building blocks and small numeric, text and array helpers. Most composables
 * here open a restart group and fold changedFlags and the composer's change checks into a dirty
 * mask. They skip their body when every parameter reports unchanged and keep state in remembered
 * slots, created on first use against the EMPTY marker. They emit layout nodes through
 * updateIfChanged and finally register a restart lambda that repeats the call. The other helpers
 * stand alone: velocity sampling, a least-squares fit built on dotProduct, line-boundary searches,
 * float packing, array pair edits, settings copying and a yield.
 */
package unnamed;

import kotlin.Unit;
import com.aryanlanke.obderel.R;

import java.time.Duration;
import java.util.List;
import kotlin.jvm.functions.Function1;

public abstract class ComposeUtils extends Updaters {

    public void noOp() {
    }

    public static final void showDurationPicker(String title, Duration initialDuration, Duration minDuration, Duration maxDuration, Function1 onDone, Composer composer, int changedFlags) {
        // The group opened here is closed by endRestartGroup on both the executing and the
        // skipping path.
        composer.startRestartGroup(-1595169794);
        int dirty;
        // Each parameter owns a three-bit slot: title bits 1-3, initialDuration 4-6, up to onDone
        // at 13-15. A slot the caller left zero is filled from the composer, with binary 10 when
        // the value changed and 01 when it did not.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(initialDuration) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(minDuration) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(maxDuration) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDone) ? 16384 : 8192;
        }
        // 0x2493 picks bit 0 and the unchanged bit of all five slots; skipping is possible only
        // when this gives 0x2492 (9362), so one changed argument, such as title giving 4 instead
        // of 2, forces execution.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            int maxHours = (int) maxDuration.toHours();
            // The clamped value only seeds the remembered state below; for 3h15m the hours state
            // starts at 3 and minutes at 195 % 60 = 15.
            Duration clamped = (Duration) PackageLookup.coerceInRange(initialDuration, minDuration, maxDuration);
            // Remembered slots are read in call order. On first composition the slot is EMPTY and
            // the state is created; afterwards the same state comes back, so a later
            // initialDuration does not reset the picker.
            Object hoursState = composer.rememberedValue();
            EmptyMarker empty = Composer.EMPTY;
            if (hoursState == empty) {
                hoursState = StateFactory.mutableIntStateOf((int) clamped.toHours());
                composer.updateRememberedValue(hoursState);
            }
            ValueUtils hours = (ValueUtils) hoursState;
            Object minutesState = composer.rememberedValue();
            if (minutesState == empty) {
                minutesState = StateFactory.mutableIntStateOf((int) (clamped.toMinutes() % 60L));
                composer.updateRememberedValue(minutesState);
            }
            ValueUtils minutes = (ValueUtils) minutesState;
            TextStyle numberStyle = createTimerStyle(composer);
            TextStyle labelStyle = TextStyle.copy(((Typography) composer.consume(TypographyLocals.LocalTypography)).titleMedium, ((ColorScheme) composer.consume(ColorLocals.LocalColorScheme)).contentColor, 0L, null, null, 0L, 0L, null, 16777214);
            HorizontalAlignment alignment = LayoutKeys.CENTER_HORIZONTALLY;
            MeasurePolicy measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(new SpacedArrangement(16.0F, true, new StartAlignment((byte) 0)), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ModifierChain materialized = ComposeRuntime.materializeModifier(composer, modifier);
            ComposeUiNode.companion.getClass();
            // Inserting creates a new node; on recomposition the existing node is reused and the
            // updaters below push only values that differ from the remembered ones.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            updateIfChanged(LayoutKeys.SET_MEASURE_POLICY, composer, measurePolicy);
            updateIfChanged(LayoutKeys.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            updateIfChanged(LayoutKeys.SET_KEY_HASH, composer, keyHashValue);
            launchEffect(composer, LayoutKeys.KEY_HASH_BLOCK);
            updateIfChanged(LayoutKeys.SET_MODIFIER, composer, materialized);
            // dirty & 0xe passes title's slot through, and 0x30 fills the content slot so
            // showInfoCard skips its own change check for the lambda.
            showInfoCard(title, ComposableLambda.composableLambda(-123254861, new ComposeLambdas(maxHours, numberStyle, labelStyle, hours, minutes), composer), composer, dirty & 0xe | 0x30);
            String doneLabel = StateFactory.stringResource(R.string.reminder_done, composer);
            // The click callback is rebuilt when onDone's slot says changed or minDuration or
            // maxDuration differ; otherwise the remembered one is reused. hours and minutes are
            // the same remembered states each time, so they need no check.
            boolean callbackInvalid = (dirty & 0xe000) == 16384 | composer.changedInstance(minDuration) | composer.changedInstance(maxDuration);
            Object onClick = composer.rememberedValue();
            if (callbackInvalid || onClick == empty) {
                ClickLambdas callback = new ClickLambdas(onDone, minDuration, maxDuration, hours, minutes, (byte) 1);
                composer.updateRememberedValue(callback);
                onClick = callback;
            }
            Buttons.primaryButton(doneLabel, (Callback) onClick, Sizing.width(modifier, 200.0F), composer, 384, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScopeLambdas(title, initialDuration, minDuration, maxDuration, onDone, changedFlags, (byte) 2);
        }
    }

    /**
     * Emits one layout node with a spacer measure policy and the given modifier; there is no
     * restart group, so it recomposes only with its caller.
     */
    public static final void showPlaceholder(Composer composer, ModifierChain modifier) {
        SpacerMeasurePolicy measurePolicy = SpacerMeasurePolicy.INSTANCE;
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        ModifierChain materialized = ComposeRuntime.materializeModifier(composer, modifier);
        CompositionLocalMap localMap = composer.currentLocalMap();
        ComposeUiNode.companion.getClass();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        updateIfChanged(LayoutKeys.SET_MEASURE_POLICY, composer, measurePolicy);
        updateIfChanged(LayoutKeys.SET_LOCALS, composer, localMap);
        launchEffect(composer, LayoutKeys.KEY_HASH_BLOCK);
        updateIfChanged(LayoutKeys.SET_MODIFIER, composer, materialized);
        Integer keyHashValue = keyHash;
        updateIfChanged(LayoutKeys.SET_KEY_HASH, composer, keyHashValue);
        composer.end(true);
    }

    /**
     * Renders a card showing title and subtitle through TextLambdas, using the same dirty-mask
     * scheme with four parameter slots.
     */
    public static final void showTitledSection(String title, String subtitle, ModifierChain modifier, Callback onClick, Composer composer, int changedFlags) {
        composer.startRestartGroup(-905660889);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }

        // 0x493 covers bit 0 and the unchanged bits of the four slots; 1170 is 0x492, all four
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // dirty >> 6 & 0xe moves modifier's slot (bits 7-9) into Card's first slot, dirty &
            // 0x1c00 keeps onClick at bits 10-12, Card's fourth argument, and 0x180000 fills the
            // seventh slot for the content lambda.
            Cards.Card(modifier, Shapes.medium, false, onClick, null, null, ComposableLambda.composableLambda(1729187404, new TextLambdas(title, subtitle, (byte) 16), composer), composer,
                    dirty >> 6 & 0xe | 0x180000 | dirty & 0x1c00, 52);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ComposeLambdas(title, subtitle, modifier, onClick, changedFlags, (byte) 4);
        }
    }

    /**
     * Builds a snapping lazy column of itemCount rows and launches an effect, handed onSelected,
     * that is keyed on the index computed by CenterIndexProvider.
     */
    public static final void wheelPicker(int itemCount, int initialIndex, float width, TextStyle textStyle, Function1 itemLabel, Function1 onSelected, Composer composer, int changedFlags) {
        composer.startRestartGroup(2072922404);
        // initialIndex and textStyle are always checked with the composer, whatever the caller
        // passed; width and onSelected get no composer check, so their slots hold only what
        // changedFlags carried.
        int dirty = ((changedFlags & 6) == 0 ? (composer.changedInt(itemCount) ? 4 : 2) | changedFlags : changedFlags) | (composer.changedInt(initialIndex) ? 32 : 16) | (composer.changed(textStyle) ? 2048 : 1024);
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(itemLabel) ? 16384 : 8192;
        }
        boolean defaultTrue = true;
        // 0x12493 is bit 0 plus the unchanged bit of all six slots, so skipping needs 74898
        // (0x12492); width and onSelected can meet that only through changedFlags.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // dirty >> 3 & 0xe shifts initialIndex's slot (bits 4-6) into rememberListState's
            // first slot.
            ListState listState = ListStates.rememberListState(initialIndex, dirty >> 3 & 0xe, 2, composer);
            ComposeScope coroutineScope = ComposeRuntime.rememberCoroutineScope(composer);
            CompositionLocalKey densityLocal = DensityLocals.LocalDensity;
            // Row height is 58 density units converted to pixels; the same value goes to
            // CenterIndexProvider and StyledContentInvoker, and the list height of 174 is three
            // times 58.
            float itemHeightPx = ((Density) composer.consume(densityLocal)).toPx(58.0F);
            Object centerState = composer.rememberedValue();
            EmptyMarker empty = Composer.EMPTY;
            if (centerState == empty) {
                // Created only on first composition, so it keeps the listState and itemHeightPx of
                // that moment even if they change later.
                centerState = DerivedStates.derivedStateOf(new CenterIndexProvider(listState, itemHeightPx));
                composer.updateRememberedValue(centerState);
            }
            DerivedState centerIndex = (DerivedState) centerState;
            Object firstRunState = composer.rememberedValue();
            if (firstRunState == empty) {
                firstRunState = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(firstRunState);
            }
            ValueUtils firstRun = (ValueUtils) firstRunState;
            Integer centerValue = ((Number) centerIndex.getValue()).intValue();
            boolean scopeChanged = composer.changedInstance(coroutineScope);
            int countBits = dirty & 0xe;
            // countBits == 4 means itemCount changed; the effect object is rebuilt then, or when
            // the coroutine scope changes.
            boolean effectInvalid = scopeChanged | countBits == 4;
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == empty) {
                effect = new WheelSelectionEffect(coroutineScope, onSelected, itemCount, firstRun, centerIndex, null);
                composer.updateRememberedValue(effect);
            }
            Composer.launchedEffect((Invokable) effect, composer, centerValue);
            EventEmitter snapPosition = EventEmitter.center;
            boolean listChanged = composer.changed(listState);
            Object providerState = composer.rememberedValue();
            if (listChanged || providerState == empty) {
                providerState = new SnapPositionProvider(listState, snapPosition);
                composer.updateRememberedValue(providerState);
            }
            SnapPositionProvider provider = (SnapPositionProvider) providerState;
            Density density = (Density) composer.consume(densityLocal);
            DecaySpec decaySpec = DecaySpecs.rememberDecaySpec(composer);
            boolean providerChanged = composer.changed(provider) | composer.changed(decaySpec);
            boolean flingInvalid = composer.changed(density) | providerChanged;
            Object flingState = composer.rememberedValue();
            if (flingInvalid || flingState == empty) {
                SpringSpec spring = SpringSpec.spring(0.0F, 400.0F, null, 5);
                flingState = new SnapFlingBehavior(provider, decaySpec, spring);
                composer.updateRememberedValue(flingState);
            }
            SnapFlingBehavior flingBehavior = (SnapFlingBehavior) flingState;
            ContentPadding padding = LayoutHelpers.contentPadding(1);
            ModifierChain modifier = Sizing.height(Sizing.width(EmptyModifier.INSTANCE, width), 174.0F);
            // Row content is rebuilt when itemCount, listState, the pixel row height, itemLabel
            // (slot value 16384) or textStyle (slot value 2048) changed; the last term is just
            // that textStyle test.
            boolean contentInvalid = countBits == 4 | composer.changed(listState) | composer.changedFloat(itemHeightPx) | (0xe000 & dirty) == 16384 | ((dirty & 0x1c00) != 2048 ? false : defaultTrue);
            Object content = composer.rememberedValue();
            ListState state;
            if (!contentInvalid && content != empty) {
                state = listState;
            } else {
                StyledContentInvoker items = new StyledContentInvoker(itemCount, state = listState, itemHeightPx, itemLabel, textStyle);
                composer.updateRememberedValue(items);
                content = items;
            }
            LazyLists.lazyColumn(modifier, state, padding, null, null, flingBehavior, false, null, (Function1) content, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new WheelPickerRestart(itemCount, initialIndex, width, textStyle, itemLabel, onSelected, changedFlags);
        }
    }

    /**
     * Wraps content in a centered card that also receives string, with two parameter slots in the
     * dirty mask.
     */
    public static final void showInfoCard(String string, ComposableLambda content, Composer composer, int changedFlags) {
        composer.startRestartGroup(2102417836);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(string) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }

        // 0x13 is bit 0 plus both parameters' unchanged bits; 18 (0x12) means both unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The modifier starts from fillMaxWidth at 0.86 of the width, then adds widthIn and
            // wrapModifier.
            Cards.Card(LayoutHelpers.wrapModifier(Sizing.widthIn(340.0F, 1, Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 0.86F))), CardShapes.DEFAULT, false, null, null, Alignments.CENTER,
                    ComposableLambda.composableLambda(623325585, new TextLambdas(string, content, (byte) 15), composer), composer, 1769478, 28);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new CardLambdas(string, content, changedFlags, (byte) 9);
        }
    }

    // Feeds a pointer change and its historical samples into the tracker; resets on press and on a late release.
    public static final void trackPointerVelocity(VelocityTrackerNode node, PointerInputChange change) {
        VelocityTracker tracker = (VelocityTracker) node.tracker;
        VelocityTracker1D yTracker = tracker.yTracker;
        VelocityTracker1D xTracker = tracker.xTracker;
        // A press clears both axes' sample buffers and lastMoveTime, so samples from an earlier
        // gesture never mix with the new one.
        boolean down = ComposeRuntime.changedToDown(change);
        long uptime = change.uptimeMillis;
        if (down) {
            DataPoint[] xSamples = xTracker.samples;
            ArrayUtils.fill(0, xSamples.length, null, xSamples);
            xTracker.index = 0;
            DataPoint[] ySamples = yTracker.samples;
            ArrayUtils.fill(0, ySamples.length, null, ySamples);
            yTracker.index = 0;
            tracker.lastMoveTime = 0L;
        }
        // Historical samples are added before the current position, so the tracker receives them
        // oldest first; a release adds no position.
        if (!ComposeRuntime.changedToUp(change)) {
            List list = change.getHistorical();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                HistoricalChange historical = (HistoricalChange) list.get(i);
                tracker.addPosition(historical.uptimeMillis, OffsetMath.shift(historical.position, 0L));
            }
            tracker.addPosition(uptime, OffsetMath.shift(change.position, 0L));
        }
        // A release more than 40 ms after the last recorded event clears the samples: last event
        // at 1000 and release at 1050 gives a gap of 50.
        if (ComposeRuntime.changedToUp(change) && uptime - tracker.lastMoveTime > 40L) {
            DataPoint[] xSamples = xTracker.samples;
            ArrayUtils.fill(0, xSamples.length, null, xSamples);
            xTracker.index = 0;
            DataPoint[] ySamples = yTracker.samples;
            ArrayUtils.fill(0, ySamples.length, null, ySamples);
            yTracker.index = 0;
            tracker.lastMoveTime = 0L;
        }
        // Every event, press and release included, becomes the reference time for the next 40 ms
        // check.
        tracker.lastMoveTime = uptime;
    }

    /**
     * Sums element products over array1's length; array2 must be at least that long.
     */
    public static final float dotProduct(float[] array1, float[] array2) {
        int length = array1.length;
        float num = 0.0f;
        for (int i = 0; i < length; i++) {
            float product = array1[i] * array2[i];
            num += product;
        }
        return num;
    }

    /**
     * Returns the index of the first newline at or after offset, or the length if none. For text
     * ab, newline, cd (length 5), offset 0 gives 2 and offset 3 gives 5.
     */
    public static final int findLineEnd(CharSequence text, int offset) {
        int length = text.length();
        for (int i = offset; i < length; i++) {
            if (text.charAt(i) == '\n') {
                return i;
            }
        }
        return text.length();
    }

    /**
     * Walks back to the character after the nearest newline before offset, or 0. For text ab,
     * newline, cd, offset 4 checks index 3, finds the newline at 2 and returns 3. Negative offsets
     * count as 0.
     */
    public static final int findLineStart(CharSequence text, int offset) {
        int rawOffset;
        int i = offset > 0 ? offset : 0;
        while (true) {
            rawOffset = i - 1;
            if (rawOffset < 0) {
                break;
            }
            if (text.charAt(rawOffset) == '\n') {
                return i;
            }
            i--;
        }
        return 0;
    }

    /**
     * Cursor rectangle 2 units wide, rounded to pixels. A null layout uses Rect.ZERO.
     */
    public static final Rect cursorRect(Density density, int offset, TransformedText transformedText, TextLayoutResult layout, boolean rtl, int width) {
        Rect rect;

        if (layout != null) {
            // The layout is of the shown text, so the offset is mapped into it first.
            rect = layout.getCursorRect(transformedText.offsetMapping.mapOffset(offset));
        } else {
            rect = Rect.ZERO;
        }

        int cursorWidth = density.roundToPx(2.0f);
        float rectLeft = rect.left;
        // For right-to-left the cursor is mirrored inside width: with width 100, rect.left 10 and
        // a cursor 4 px wide, it spans 86 to 90.
        float left = rtl ? width - rectLeft - cursorWidth : rectLeft;
        float right = rtl ? width - rectLeft : cursorWidth + rectLeft;
        float top = rect.top;
        float bottom = rect.bottom;

        return new Rect(left, top, right, bottom);
    }

    public static final long packDouble(double value) {
        return packFloatBits((float) value, 0x0000000100000000L);
    }

    /**
     * Converts i to float and packs it with a high word of 1, so packInt(50) holds the raw bits of
     * 50.0f in its low word.
     */
    public static final long packInt(int i) {
        return packFloatBits(i, 0x0000000100000000L);
    }

    /**
     * Returns the five bits starting at bit i2; for i 96 (binary 1100000) and i2 5 the result is
     * 3.
     */
    public static final int extractBits(int i, int i2) {
        return (i >> i2) & 31;
    }

    /**
     * Returns a new array two longer with o1 and o2 at idx and idx + 1 and later elements shifted
     * right: [a, b, c] with idx 1 becomes [a, o1, o2, b, c].
     */
    public static final Object[] insertElementPair(Object[] array, int idx, Object o1, Object o2) {
        Object[] result = new Object[array.length + 2];
        ArrayUtils.copyIntoDefault(array, result, 0, idx, 6);
        ArrayUtils.copyInto(array, result, idx + 2, idx, array.length);
        result[idx] = o1;
        result[idx + 1] = o2;
        return result;
    }

    /**
     * True when the node's semantics config holds flagKey, whatever value is stored under it.
     */
    public static final boolean hasFlag(SemanticsNode node) {
        SemanticsConfig config = node.getConfig();
        SemanticsKey flagKey = SemanticsProperties.flagKey;
        return config.entries.containsKey(flagKey);
    }

    // Puts the float's raw bits into the low 32 bits of the given high-word mask.
    public static final long packFloatBits(float value, long acc) {
        // The 0xFFFFFFFF mask keeps a negative float's sign-extended bits out of the high word;
        // -1.0f has raw bits 0xBF800000, negative as an int.
        long packed = acc | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
        TextUnitType[] unitTypes = TextUnits.TYPES;
        return packed;
    }

    // Least-squares polynomial fit of degree up to 2, solved by Gram-Schmidt QR and back substitution.
    public static final void fitPolynomial(float[] x, float[] y, int n, float[] out) {
        if (n == 0) {
            InputErrors.throwIllegalArgument("At least one point must be provided");
        }

        // The degree is min(2, n - 1): one point gives a constant, two a line, three or more a
        // quadratic.
        int degree = 2 < n ? 2 : n - 1;
        int i = 0;
        int terms = degree + 1;

        float[][] powers = new float[terms][];
        for (int row = 0; row < terms; row++) {
            powers[row] = new float[n];
        }

        // Row r of powers holds x[i] to the power r for each point, the columns of the design
        // matrix.
        while (i < n) {
            powers[0][i] = 1.0f;
            for (int row = 1; row < terms; row++) {
                powers[row][i] = powers[row - 1][i] * x[i];
            }
            i++;
        }

        float[][] orthonormal = new float[terms][];
        for (int row = 0; row < terms; row++) {
            orthonormal[row] = new float[n];
        }

        float[][] triangular = new float[terms][];
        for (int row = 0; row < terms; row++) {
            triangular[row] = new float[terms];
        }

        int row = 0;
        // Gram-Schmidt: each row starts as its power row, loses its projections onto the earlier
        // orthonormal rows, then is scaled to unit length.
        while (row < terms) {
            float[] column = orthonormal[row];
            float[] powerRow = powers[row];
            int col = 0;
            System.arraycopy(powerRow, 0, column, 0, n);
            for (int prev = 0; prev < row; prev++) {
                float[] previous = orthonormal[prev];
                float dotProduct = dotProduct(column, previous);
                for (int k = 0; k < n; k++) {
                    column[k] = column[k] - (previous[k] * dotProduct);
                }
            }
            float dotProduct2 = (float) Math.sqrt(dotProduct(column, column));
            float f = dotProduct2;
            // The norm is floored at 1e-6 so repeated x values, which collapse a row toward zero,
            // do not divide by zero here.
            if (f < 1.0E-6f) {
                f = 1.0E-6f;
            }
            float f2 = 1.0f / f;
            while (col < n) {
                column[col] = column[col] * f2;
                col++;
            }
            float[] triangularRow = triangular[row];
            int k = 0;
            while (k < terms) {
                // Entries on and above the diagonal are dot products of this orthonormal row with
                // each power row; those below are zero, giving the upper-triangular factor.
                triangularRow[k] = k < row ? 0.0f : dotProduct(column, powers[k]);
                k++;
            }
            row++;
        }

        // Back substitution from the highest term: out[r] is q_r · y minus the solved higher
        // terms, divided by R[r][r]. out[k] is the coefficient of x^k and needs degree + 1 slots;
        // points (0, 1) and (1, 3) give out[0] = 1, out[1] = 2.
        for (int r = degree; -1 < r; r--) {
            float dotProduct3 = dotProduct(orthonormal[r], y);
            float[] triangularRow = triangular[r];
            for (int k = degree; k > r; k--) {
                dotProduct3 -= triangularRow[k] * out[k];
            }
            out[r] = dotProduct3 / triangularRow[r];
        }
    }

    /**
     * Forwards to Components.valueRow; changed is not passed on.
     */
    public static final void valueRow(String label, String value, Object modifier, Object onClick, Composer composer, int changed) {
        Components.valueRow(composer, label, value, (Modifier) modifier, onClick);
    }

    public static final void launchEffect(Composer composer, NodeAction action) {
        composer.apply(new RunnableLambdas(action, (byte) 24), Unit.INSTANCE);
    }

    /**
     * Drops the elements at idx and idx + 1: [a, b, c, d] with idx 1 becomes [a, d].
     */
    public static final Object[] removeElementPair(int idx, Object[] array) {
        Object[] result = new Object[array.length - 2];
        ArrayUtils.copyIntoDefault(array, result, 0, idx, 6);
        ArrayUtils.copyInto(array, result, idx, idx + 2, array.length);
        return result;
    }

    public static final Object[] removeElement(int idx, Object[] array) {
        Object[] result = new Object[array.length - 1];
        ArrayUtils.copyIntoDefault(array, result, 0, idx, 6);
        ArrayUtils.copyInto(array, result, idx, idx + 1, array.length);
        return result;
    }

    /**
     * Outside insertion the value is compared with the remembered one and nothing happens when
     * they are equal; during insertion it is always stored and applied. Calls rely on remembered
     * slots, so their order must match every composition.
     */
    public static final void updateIfChanged(Invokable updater, Composer composer, Object value) {
        if (!composer.inserting && Checks.areEqual(composer.rememberedValue(), value)) {
            return;
        }
        composer.updateRememberedValue(value);
        composer.apply(updater, value);
    }

    public static final TextStyle createTimerStyle(Composer composer) {
        // Copies the theme's displayLarge style with two arguments set to packInt(50) and
        // packInt(58).
        return TextStyle.copy(((Typography) composer.consume(TypographyLocals.LocalTypography)).displayLarge, 0L, packInt(50), null, null, 0L, packInt(58), null, 16613373);
    }

    /**
     * Each ordinal targets exactly one mode field. A new WakeSignal constant needs a branch here,
     * or the throw below is reached.
     */
    public static final WakeSignalSettings copyForMode(WakeSignalSettings settings, WakeSignal signal, boolean flag) {
        int ordinal = signal.ordinal();
        WakeSignalSettings result;
        if (ordinal == 0) {
            // Each mask has exactly one of its low ten bits clear, at the position where flag is
            // passed: 1022 clears bit 0 for the first argument, 1019 clears bit 2 for the third.
            result = WakeSignalSettings.copy(settings, flag, null, false, 0, false, 0, false, null, false, false, 1022);
        } else if (ordinal == 1) {
            result = WakeSignalSettings.copy(settings, false, null, flag, 0, false, 0, false, null, false, false, 1019);
        } else if (ordinal == 2) {
            result = WakeSignalSettings.copy(settings, false, null, false, 0, flag, 0, false, null, false, false, 1007);
        } else if (ordinal == 3) {
            result = WakeSignalSettings.copy(settings, false, null, false, 0, false, 0, flag, null, false, false, 959);
        } else if (ordinal == 4) {
            result = WakeSignalSettings.copy(settings, false, null, false, 0, false, 0, false, null, flag, false, 767);
        } else if (ordinal == 5) {
            result = WakeSignalSettings.copy(settings, false, null, false, 0, false, 0, false, null, false, flag, 511);
        } else {
            Diagnostics.throwNoWhenBranchMatched();
            return null;
        }
        // The change is refused with null when it would leave screen time, phone use, steps and
        // movement all disabled.
        if (!result.screenTimeEnabled && !result.phoneUseEnabled && !result.stepsEnabled && !result.movementEnabled) {
            return null;
        }
        return result;
    }

    /**
     * Checks cancellation, then returns Unit at once unless the continuation is a
     * DispatchedContinuation. Otherwise it stores Unit as the resume state and dispatches it,
     * adding a SharedPolicy element when the dispatcher needs no dispatch, and returns
     * COROUTINE_SUSPENDED so the caller suspends until resumed.
     */
    public static final Object suspendYield(ContinuationBase continuation) {
        CoroutineContext context = continuation.getContext();
        ObderelUtilsKt.ensureActive(context);
        ContinuationImpl intercepted = Continuations.intercepted(continuation);
        DispatchedContinuation dispatched = intercepted instanceof DispatchedContinuation ? (DispatchedContinuation) intercepted : null;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        if (dispatched == null) {
            return unit;
        }
        Dispatcher dispatcher = dispatched.dispatcher;
        if (dispatcher.isDispatchNeeded(context)) {
            dispatched.state = unit;
            dispatched.resumeMode = 1;
            dispatcher.dispatch(context, dispatched);
        } else {
            SharedPolicy sharedPolicy = new SharedPolicy(SharedPolicy.SHARED);
            context = context.plus(sharedPolicy);
            dispatched.state = unit;
            dispatched.resumeMode = 1;
            dispatcher.dispatch(context, dispatched);
        }
        if (coroutineSingletons == coroutineSingletons) {
            return coroutineSingletons;
        }
        return unit;
    }
}
