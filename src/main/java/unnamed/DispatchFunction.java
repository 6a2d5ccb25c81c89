/*
 * One Function1 does three different jobs, chosen by kind, and reuses its state, data and index
 * fields for each. Kind 0 drops stale entries from a RestartScope's tracked set when a
 * CompositionBinding arrives. Kind 1 places a Placeable shifted by a scroll value clamped to
 * 0..index, along the layout's axis. Any other kind places a text field Placeable after updating
 * its scroller from the cursor rect. The three-argument constructor always selects that last
 * branch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1<Object, Object> {
    /**
     * This selects the switch branch in invoke. Codes other than 0 and 1 all take the text field
     * branch.
     */
    public final byte kind;
    public final Object state;
    public final int index;
    public final Object data;

    /**
     * Fixes kind at 2, which falls to the default branch, so state must be the
     * TextFieldScrollLayout and data the Placeable.
     */
    public DispatchFunction(TextFieldScrollLayout state, Placeable data, int index) {
        this.kind = 2;
        this.state = state;
        this.data = data;
        this.index = index;
    }

    public DispatchFunction(byte kind, int index, Object state, Object data) {
        this.kind = kind;
        this.state = state;
        this.index = index;
        this.data = data;
    }

    @Override
    public final Object invoke(Object scope) {
        byte k = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        int index = this.index;
        Object data = this.data;
        Object state = this.state;

        switch (k) {
            case 0: {
                RestartScope dataRef = (RestartScope) state;
                ObjectIntTable set = (ObjectIntTable) data;
                CompositionOwner event = (CompositionOwner) scope;

                // Runs only when the scope's token equals index, its tracked instances are this set,
                // and the event is a CompositionBinding.
                if (dataRef.currentToken == index && Checks.areEqual(set, dataRef.trackedInstances)) {
                    if (event instanceof CompositionBinding) {
                        long[] metadata = set.metadata;
                        // Each metadata long holds eight control bytes, one per slot. Groups 0
                        // through length - 2 are scanned.
                        int lastIndex = metadata.length - 2;

                        if (lastIndex >= 0) {
                            for (int slot = 0;; slot++) {
                                long block = metadata[slot];
                                // This equals the full mask only when every byte has its high bit
                                // set and its low bit clear. Such a group holds no full slot and
                                // is skipped whole.
                                long check = (~block << 7) & block & 0x8080808080808080L;

                                if (check != 0x8080808080808080L) {
                                    // The expression gives 1 only when slot equals lastIndex. So
                                    // every group scans 8 bytes except the last, which scans 7.
                                    int count = 8 - (~(slot - lastIndex) >>> 31);

                                    for (int i = 0; i < count; i++) {
                                        // A control byte below 128 marks a full slot whose key and
                                        // value can be read.
                                        if ((block & 0xFFL) < 128L) {
                                            // The group number times 8 plus the byte position
                                            // gives the slot index. For example, group 2, byte 3
                                            // gives slot 19.
                                            int bitIndex = (slot << 3) + i;
                                            Object element = set.keys[bitIndex];

                                            // Only entries whose recorded token differs from
                                            // index are processed, and each of them is then passed
                                            // to set.removeValueAt.
                                            boolean diff = set.values[bitIndex] != index;
                                            if (diff) {
                                                CompositionBinding event2 = (CompositionBinding) event;
                                                ScatterTable values = event2.observations;

                                                ObderelUtilsKt.removeValueIfEqual(values, element, dataRef);

                                                // A DerivedState element also leaves derivedStates when
                                                // values lacks it, and trackedDependencies when
                                                // that is present.
                                                if (element instanceof DerivedState) {
                                                    DerivedState elem2 = (DerivedState) element;
                                                    if (values.findIndex(elem2) < 0) {
                                                        ObderelUtilsKt.removeValuesMatching(event2.derivedStates, elem2);
                                                    }

                                                    ScatterTable extra = dataRef.trackedDependencies;
                                                    if (extra != null) {
                                                        extra.remove(element);
                                                    }
                                                }
                                            }

                                            if (diff) {
                                                set.removeValueAt(bitIndex);
                                            }
                                        }

                                        // Shifting brings the next slot's control byte into the
                                        // low 8 bits.
                                        block >>= 8;
                                    }

                                    // Only the last group has a count below 8, so this return ends
                                    // the scan after it.
                                    if (count != 8) {
                                        return unit;
                                    }
                                }

                                if (slot == lastIndex) {
                                    break;
                                }
                            }
                        }
                    }
                }

                return unit;
            }

            case 1: {
                ScrollNode layoutHolder = (ScrollNode) state;
                Placeable placeable = (Placeable) data;
                CanvasScope placementScope = (CanvasScope) scope;

                // The scroll value is raised to at least 0 and then capped at index. For example,
                // 150 with index 100 gives 100, and -5 gives 0.
                int rawScroll = layoutHolder.scrollState.value;

                if (rawScroll < 0) {
                    rawScroll = 0;
                }

                int clampedScroll = rawScroll <= index ? rawScroll : index;

                // The scroll is negated, so content moves opposite to the scroll direction.
                int offset = -clampedScroll;

                // A vertical layout applies the offset to y only, and a horizontal layout to x
                // only.
                boolean vertical = layoutHolder.vertical();
                int offsetX = vertical ? 0 : offset;
                int offsetY = vertical ? offset : 0;

                // collecting is true only for the duration of this one placement call.
                placementScope.collecting = true;
                CanvasScope.drawRoundedBorder(placementScope, placeable, offsetX, offsetY);
                placementScope.collecting = false;

                return unit;
            }

            default: {
                TextFieldScrollLayout stateHolder = (TextFieldScrollLayout) state;
                Placeable placeable = (Placeable) data;
                CanvasScope placementScope = (CanvasScope) scope;

                int cursorOffset = stateHolder.cursorOffset;
                TextFieldScrollPosition scrollState = stateHolder.scrollerPosition;

                TransformedText transformedText = stateHolder.transformedText;

                // A null current layout passes null to cursorRect instead of failing.
                TextLayoutProxy currentLayout = (TextLayoutProxy) stateHolder.textLayoutResultProvider.invoke();

                // The cursor rect comes from the cursor offset, the transformed text, the current
                // layout and the placeable width.
                Rect cursorRect = ComposeUtils.cursorRect(
                    placementScope,
                    cursorOffset,
                    transformedText,
                    currentLayout != null ? currentLayout.value : null,
                    false,
                    placeable.width
                );

                // The scroller is always updated for the vertical orientation, using index and the
                // placeable height as the viewport size.
                scrollState.update(
                    Orientation.Vertical,
                    cursorRect,
                    index,
                    placeable.height
                );

                float scrolled = scrollState.offset.getFloatValue();
                // The scroller offset is negated and rounded. For example, 12.6 gives -13.
                int roundedScroll = Math.round(-scrolled);

                // Only y is shifted here; x is always 0.
                CanvasScope.drawRelativeBorder(placementScope, placeable, 0, roundedScroll);

                return unit;
            }
        }
    }
}
