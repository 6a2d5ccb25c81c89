package unnamed;

public final class DispatchFunction implements v70 {
    public final byte kind;
    public final Object state;
    public final int index;
    public final Object data;

    /**
     * Fixes kind 2, which the default branch handles along with any other unlisted kind.
     */
    public DispatchFunction(xy1 state, a41 data, int index) {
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
    public final Object k(Object scope) {
        byte k = this.kind;
        ex1 unit = ex1.a;

        int index = this.index;
        Object data = this.data;
        Object state = this.state;

        switch (k) {
            case 0: {
                u81 dataRef = (u81) state;
                ft0 set = (ft0) data;
                tm event = (tm) scope;

                // Runs only when dataRef.e equals index, fg0.k accepts the set, and the event is a
                // zm.
                if (dataRef.e == index && fg0.k(set, dataRef.f)) {
                    if (event instanceof zm) {
                        long[] metadata = set.a;
                        int lastIndex = metadata.length - 2;

                        if (lastIndex >= 0) {
                            for (int slot = 0;; slot++) {
                                long block = metadata[slot];
                                long check = (~block << 7) & block & 0x8080808080808080L;

                                if (check != 0x8080808080808080L) {
                                    // Groups before lastIndex hold 8 slots and the one at
                                    // lastIndex holds 7. Returning after that short group ends the
                                    // scan.
                                    int count = 8 - (~(slot - lastIndex) >>> 31);

                                    for (int i = 0; i < count; i++) {
                                        if ((block & 0xFFL) < 128L) {
                                            int bitIndex = (slot << 3) + i;
                                            Object element = set.b[bitIndex];

                                            // Only entries whose recorded c value differs from
                                            // index are processed, and each of them is then passed
                                            // to set.f.
                                            boolean diff = set.c[bitIndex] != index;
                                            if (diff) {
                                                zm event2 = (zm) event;
                                                rt0 values = event2.k;

                                                go.P(values, element, dataRef);

                                                // A tv element also goes through go.Q when values
                                                // lacks it, and through dataRef.g when that is
                                                // present.
                                                if (element instanceof tv) {
                                                    tv elem2 = (tv) element;
                                                    if (!values.c(elem2)) {
                                                        go.Q(event2.n, elem2);
                                                    }

                                                    rt0 extra = dataRef.g;
                                                    if (extra != null) {
                                                        extra.j(element);
                                                    }
                                                }
                                            }

                                            if (diff) {
                                                set.f(bitIndex);
                                            }
                                        }

                                        block >>= 8;
                                    }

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
                cf1 layoutHolder = (cf1) state;
                a41 placeable = (a41) data;
                z31 placementScope = (z31) scope;

                int rawScroll = layoutHolder.s.a.h();

                if (rawScroll < 0) {
                    rawScroll = 0;
                }

                // Scroll is held between 0 and index. For example, a scroll of 120 with index 80
                // shifts the child by -80.
                int clampedScroll = rawScroll <= index ? rawScroll : index;

                int offset = -clampedScroll;

                boolean vertical = layoutHolder.t;
                int offsetX = vertical ? 0 : offset;
                int offsetY = vertical ? offset : 0;

                // e is true only for the duration of this one placement call.
                placementScope.e = true;
                z31.j(placementScope, placeable, offsetX, offsetY);
                placementScope.e = false;

                return unit;
            }

            default: {
                xy1 stateHolder = (xy1) state;
                a41 placeable = (a41) data;
                z31 placementScope = (z31) scope;

                int direction = stateHolder.b;
                es1 scrollState = stateHolder.a;

                ev1 realLayout = stateHolder.c;

                // A null current layout passes null to gh1.k instead of failing.
                lt1 currentLayout = (lt1) stateHolder.d.a();

                g91 cursorRect = gh1.k(
                    placementScope,
                    direction,
                    realLayout,
                    currentLayout != null ? currentLayout.a : null,
                    false,
                    placeable.e
                );

                scrollState.a(
                    jz0.Vertical,
                    cursorRect,
                    index,
                    placeable.f
                );

                float scrolled = scrollState.a.h();
                // The child moves opposite to the scroll, rounded to whole pixels. For example, a
                // scroll of 12.6 places it at y = -13 with x = 0.
                int roundedScroll = Math.round(-scrolled);

                z31.i(placementScope, placeable, 0, roundedScroll);

                return unit;
            }
        }
    }
}
