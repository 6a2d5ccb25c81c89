// Stand-in for Compose foundation's Box/Spacer/Canvas emission, a clickable box and layout-policy helpers as several files name them (renamed).
package unnamed;

public final class Layouts {
    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicies.boxPolicy(alignment instanceof Alignment ? (Alignment) alignment : LayoutKeys.TOP_START, propagateMinConstraints);
    }

    public static MeasurePolicy box(Object alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicies.boxPolicy(alignment instanceof Alignment ? (Alignment) alignment : LayoutKeys.TOP_START, propagateMinConstraints);
    }

    /** rememberColumnMeasurePolicy(arrangement, horizontalAlignment). */
    public static MeasurePolicy rememberLayout(Arrangement arrangement, Object alignment, Composer composer, int changed) {
        return ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed);
    }

    /** Box(modifier) with no content. */
    public static void box(Object modifier, Composer composer, int changed) {
        Components.box(composer, Components.mod(modifier), null, null);
    }

    /** Spacer(modifier) / Canvas(modifier, onDraw): a leaf node sized by its modifier. */
    public static void emit(Object modifier, Composer composer, int changed) {
        composer.startGroup(0x5c3a);
        Components.node(composer, ComponentNodes.LEAF, Components.mod(modifier), null);
        composer.endGroup(false);
    }

    // Canvas(modifier, onDraw):
    public static final void Canvas(ModifierChain chain0, Object onDraw, Composer composer, int changed) {
        Modifier modifier = Components.mod(chain0);
        composer.startGroup(0xca9a);
        Components.node(composer, ComponentNodes.LEAF, Components.mod(modifier).then(new ComponentNodes.DrawElement(onDraw)), null);
        composer.endGroup(false);
    }

    // A box around content, centred or at the start.
    public static final void Box(int changed, final Object content, final Composer composer, ModifierChain chain0, boolean center) {
        Modifier modifier = Components.mod(chain0);
        composer.startGroup(0x1d1c);
        Components.box(composer, modifier, center ? Alignments.CENTER : LayoutKeys.TOP_START, new Runnable() {
            @Override
            public void run() {
                Composer.call(content);
            }
        });
        composer.endGroup(false);
    }

    // A clickable box running action when tapped (if enabled).
    public static final void clickableBox(int changed, int defaults, Object action, Composer composer, boolean enabled) {
        composer.startGroup(0x7e4d);
        Components.box(composer, ModifierExtensions.clickable(Modifier.Companion, enabled, Components.onClick(action)), Alignments.CENTER, null);
        composer.endGroup(false);
    }
}
