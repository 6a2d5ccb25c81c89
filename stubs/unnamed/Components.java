// Stand-in for material3/foundation's Text, Button, Card/ListItem, Switch, TextField, segmented buttons, progress indicators, Row/Column/Box (renamed).
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

// Plain composables:
public final class Components {
    private Components() {
    }

    // Text sizes in sp, as in the material3 type scale the screens use.
    public static final float BODY = 14f;
    public static final float TITLE = 16f;
    public static final float HEADLINE = 24f;
    public static final float DISPLAY = 36f;

    // Kotlin callers: setValue through Java, so the write is recorded (Kotlin would set the field).
    public static void write(SnapshotState state, Object value) {
        state.setValue(value);
    }

    public static Palette palette(Composer c) {
        Object p = c.consume(PaletteProviders.PALETTE);
        return p instanceof Palette ? (Palette) p : Palette.LIGHT;
    }

    static Modifier mod(Object m) {
        return m instanceof Modifier ? (Modifier) m : Modifier.Companion;
    }

    // Writes a node property when the node is new or the value changed.
    public static void set(Composer c, Object updater, Object value) {
        if (c.changed(value) || c.inserting) {
            c.apply(updater, value);
        }
    }

    // Emits one layout node; body (may be null) emits its children.
    public static void node(Composer c, MeasurePolicy policy, Modifier modifier, Runnable body) {
        c.startNode();
        if (c.inserting) {
            c.createNode();
        } else {
            c.useNode();
        }
        set(c, LayoutKeys.SET_MEASURE_POLICY, policy);
        set(c, LayoutKeys.SET_LOCALS, c.currentLocals());
        set(c, LayoutKeys.SET_KEY_HASH, Integer.valueOf(Long.hashCode(c.compositeKeyHash)));
        set(c, LayoutKeys.SET_MODIFIER, modifier);
        if (body != null) {
            body.run();
        }
        c.endGroup(true);
    }

    public static void column(Composer c, Modifier m, Object arrangement, Object alignment, Runnable body) {
        node(c, new ColumnPolicy(arrangement instanceof Arrangement ? (Arrangement) arrangement : Arrangements.TOP, alignment), mod(m), body);
    }

    public static void row(Composer c, Modifier m, Object arrangement, Object alignment, Runnable body) {
        node(c, new RowPolicy(arrangement instanceof Arrangement ? (Arrangement) arrangement : Arrangements.START, alignment), mod(m), body);
    }

    public static void box(Composer c, Modifier m, Alignment alignment, Runnable body) {
        node(c, new BoxPolicy(alignment != null ? alignment : LayoutKeys.TOP_START, false), mod(m), body);
    }

    // Calls a composable content object with an optional receiver scope.
    public static void content(Object content, Object scope, Composer c, int changed) {
        if (content == null) {
            return;
        }
        // A content without a receiver (a 2-argument lambda) is called without the scope.
        boolean takesScope = content instanceof TriFunction || content instanceof kotlin.jvm.functions.Function3
                || !(content instanceof kotlin.jvm.functions.Function2);
        if (scope == null || !takesScope) {
            Composer.call(content, c, changed);
        } else {
            Composer.call(content, scope, c, changed);
        }
    }

    public static Function0 onClick(final Object callback) {
        return new Function0() {
            @Override
            public Object invoke() {
                return callback == null ? kotlin.Unit.INSTANCE : Composer.call(callback);
            }
        };
    }

    // Text.

    public static void text(Composer c, String text, Modifier m, long color, float sizeSp, boolean bold, int maxLines) {
        c.startGroup(0x7e47);
        // A colour of 0L, which is Compose's Color.Transparent, is replaced by the palette's text
        // colour here. Compose's Text draws Transparent as given and only falls back to a default
        // for Color.Unspecified.
        long resolved = color != 0L ? color : palette(c).text;
        node(c, ComponentNodes.LEAF, mod(m).then(new ComponentNodes.TextElement(text, Palette.argb(resolved), sizeSp > 0f ? sizeSp : BODY, bold, maxLines, false)), null);
        c.endGroup(false);
    }

    // Buttons: 0 filled, 1 text, 2 outlined, 3 danger.

    public static void button(Composer c, String label, Object onClick, Modifier m, int kind) {
        c.startGroup(0xb077);
        Palette p = palette(c);
        int fill, border = 0, textColor;
        switch (kind) {
            case 1:
                fill = 0;
                textColor = Palette.argb(p.accent);
                break;
            case 2:
                fill = 0;
                border = Palette.argb(p.accent);
                textColor = Palette.argb(p.accent);
                break;
            case 3:
                fill = Palette.argb(p.danger);
                textColor = 0xFFFFFFFF;
                break;
            default:
                fill = Palette.argb(p.accent);
                textColor = Palette.argb(p.onAccent);
        }
        // A SizeElement of (-1, -1) fixes neither dimension, so this button has no minimum size.
        // material3's Button enforces a minimum width and height from ButtonDefaults.
        Modifier chain = mod(m).then(new ComponentNodes.SizeElement(-1f, -1f))
                .then(new ComponentNodes.ShapeElement(fill, border, 20f, 1f))
                .then(ModifierExtensions.clickable(Modifier.Companion, true, onClick(onClick)))
                .then(ModifierExtensions.padding(Modifier.Companion, 20f, 10f, 20f, 10f));
        final int color = textColor;
        final String text = label;
        final Composer composer = c;
        box(c, chain, Alignments.CENTER, new Runnable() {
            @Override
            public void run() {
                node(composer, ComponentNodes.LEAF, new ComponentNodes.TextElement(text, color, BODY, true, 1, true), null);
            }
        });
        c.endGroup(false);
    }

    // Card / list row: title, optional subtitle, trailing content at the end, a divider above.

    public static void card(final Composer c, final String title, Modifier m, final String subtitle, final boolean divider, final Object trailing) {
        c.startGroup(0xca7d);
        final Palette p = palette(c);
        Modifier chain = ModifierExtensions.fillMaxWidth(mod(m), 1f)
                .then(new ComponentNodes.ShapeElement(Palette.argb(p.surface), divider ? Palette.argb(p.divider) : 0, 0f, divider ? 0.5f : 0f))
                .then(ModifierExtensions.padding(Modifier.Companion, 18f, 14f, 18f, 14f));
        row(c, chain, Arrangements.START, LayoutKeys.CENTER_VERTICALLY, new Runnable() {
            @Override
            public void run() {
                column(c, new WeightModifier(1f, true), Arrangements.TOP, LayoutKeys.START, new Runnable() {
                    @Override
                    public void run() {
                        if (title != null) {
                            text(c, title, null, p.text, TITLE, false, 0);
                        }
                        if (subtitle != null) {
                            text(c, subtitle, ModifierExtensions.padding(Modifier.Companion, 0f, 2f, 0f, 0f), p.textMid, BODY, false, 0);
                        }
                    }
                });
                if (trailing != null) {
                    c.startGroup(0x7a11);
                    content(trailing, ScopeInstance.INSTANCE, c, 0);
                    c.endGroup(false);
                } else {
                    c.startGroup(0x7a12);
                    c.endGroup(false);
                }
            }
        });
        c.endGroup(false);
    }

    // Switch: tapping calls onChange with the opposite value.

    public static void switchToggle(Composer c, final boolean checked, final Object onChange, Modifier m) {
        c.startGroup(0x5717);
        Palette p = palette(c);
        Function0 toggle = new Function0() {
            @Override
            public Object invoke() {
                if (onChange != null) {
                    Composer.call(onChange, Boolean.valueOf(!checked));
                }
                return kotlin.Unit.INSTANCE;
            }
        };
        Modifier chain = mod(m).then(new ComponentNodes.SizeElement(52f, 32f))
                .then(new ComponentNodes.SwitchElement(checked, Palette.argb(p.accent), Palette.argb(p.muted)))
                .then(ModifierExtensions.clickable(Modifier.Companion, onChange != null, toggle));
        node(c, ComponentNodes.LEAF, chain, null);
        c.endGroup(false);
    }

    // A label over a value in an outlined box; a tap opens whatever onClick opens.
    public static void valueRow(final Composer c, final String label, final String value, Modifier m, Object onClick) {
        c.startGroup(0x7a1e);
        final Palette p = palette(c);
        Modifier chain = mod(m).then(new ComponentNodes.ShapeElement(0, Palette.argb(p.muted), 8f, 1f))
                .then(ModifierExtensions.clickable(Modifier.Companion, onClick != null, onClick(onClick)))
                .then(ModifierExtensions.padding(Modifier.Companion, 14f, 8f, 14f, 8f));
        column(c, chain, Arrangements.TOP, LayoutKeys.START, new Runnable() {
            @Override
            public void run() {
                text(c, label, null, p.textMid, 12f, false, 1);
                text(c, value, null, p.text, TITLE, false, 1);
            }
        });
        c.endGroup(false);
    }

    // A text field:
    public static void textField(final Composer c, final String label, final String value, final Object onChange, final String hint, final String error) {
        c.startGroup(0x7e1d);
        final Palette p = palette(c);
        final String current = value == null ? "" : value;
        Function0 edit = new Function0() {
            @Override
            public Object invoke() {
                TextInput.begin(current, onChange);
                return kotlin.Unit.INSTANCE;
            }
        };
        Modifier box = ModifierExtensions.fillMaxWidth(Modifier.Companion, 1f)
                .then(new ComponentNodes.ShapeElement(0, Palette.argb(error != null ? p.danger : p.muted), 8f, 1f))
                .then(ModifierExtensions.clickable(Modifier.Companion, onChange != null, edit))
                .then(ModifierExtensions.padding(Modifier.Companion, 14f, 8f, 14f, 8f));
        column(c, ModifierExtensions.fillMaxWidth(Modifier.Companion, 1f), Arrangements.TOP, LayoutKeys.START, new Runnable() {
            @Override
            public void run() {
                text(c, label, null, p.textMid, 12f, false, 1);
                column(c, box, Arrangements.TOP, LayoutKeys.START, new Runnable() {
                    @Override
                    public void run() {
                        if (current.isEmpty() && hint != null) {
                            text(c, hint, null, p.muted, TITLE, false, 1);
                        } else {
                            text(c, current, null, p.text, TITLE, false, 0);
                        }
                    }
                });
                if (error != null) {
                    text(c, error, ModifierExtensions.padding(Modifier.Companion, 4f, 2f, 0f, 0f), p.danger, 12f, false, 0);
                }
            }
        });
        c.endGroup(false);
    }

    // Segmented buttons:
    public static void tabs(final Composer c, final List options, final int selected, final Object onSelect) {
        c.startGroup(0x7ab5);
        final Palette p = palette(c);
        row(c, ModifierExtensions.fillMaxWidth(Modifier.Companion, 1f), Arrangements.spacedBy(4f, null), LayoutKeys.CENTER_VERTICALLY, new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < options.size(); i++) {
                    final int index = i;
                    boolean on = i == selected;
                    Function0 pick = new Function0() {
                        @Override
                        public Object invoke() {
                            if (onSelect != null) {
                                Composer.call(onSelect, Integer.valueOf(index));
                            }
                            return kotlin.Unit.INSTANCE;
                        }
                    };
                    Modifier chain = new WeightModifier(1f, true)
                            .then(new ComponentNodes.ShapeElement(on ? Palette.argb(p.accent) : 0, Palette.argb(p.accent), 16f, 1f))
                            .then(ModifierExtensions.clickable(Modifier.Companion, true, pick))
                            .then(ModifierExtensions.padding(Modifier.Companion, 6f, 8f, 6f, 8f));
                    c.startGroup(0x7ab6 + i);
                    node(c, ComponentNodes.LEAF, chain.then(new ComponentNodes.TextElement(String.valueOf(options.get(i)),
                            Palette.argb(on ? p.onAccent : p.accent), BODY, on, 1, true)), null);
                    c.endGroup(false);
                }
            }
        });
        c.endGroup(false);
    }

    // A linear indicator filled to fraction (0..1), or indeterminate when fraction is negative.
    public static void progress(Composer c, float fraction, Modifier m) {
        c.startGroup(0x9a06);
        Palette p = palette(c);
        Modifier chain = ModifierExtensions.fillMaxWidth(mod(m), 1f).then(new ComponentNodes.SizeElement(-1f, 6f))
                .then(new ComponentNodes.ProgressElement(fraction, Palette.argb(p.accent), Palette.argb(p.divider)));
        node(c, ComponentNodes.LEAF, chain, null);
        c.endGroup(false);
    }

    // An icon box of 24dp (or the modifier's size) drawing the painter, tinted.
    public static void icon(Composer c, Object painter, Modifier m, long tint) {
        c.startGroup(0x1c04);
        Palette p = palette(c);
        long color = tint != 0L ? tint : p.textMid;
        // The 24dp SizeElement comes ahead of the caller's modifier, so it passes fixed 24dp
        // constraints down. Any size the caller sets is then constrained back into 24dp. In
        // material3's Icon the caller's modifier comes first, so a size set there wins.
        node(c, ComponentNodes.LEAF, new ComponentNodes.SizeElement(24f, 24f).then(mod(m))
                .then(new ComponentNodes.IconElement(painter, Palette.argb(color))), null);
        c.endGroup(false);
    }
}
