// Stand-in for Kotlin's Intrinsics (areEqual, compare, throwUninitialized) and a few Compose ui helpers (background, then, Canvas, Box, a clickable box, a keyed group), as many files name them (renamed).
package unnamed;

public final class Checks {
    public static final boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static final boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static final boolean same(Object a, Object b) {
        return areEqual(a, b);
    }

    public static final boolean matches(Object a, Object b) {
        return areEqual(a, b);
    }

    public static final int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static final void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    // Modifier.background(color, shape).
    public static final Modifier combine(ModifierChain chain0, long color, Object shape) {
        Modifier modifier = Components.mod(chain0);
        return modifier.then(new ComponentNodes.ShapeElement(Palette.argb(color), 0, 0f, 0f));
    }

    public static final Modifier then(ModifierChain chain0, Modifier other) {
        Modifier modifier = Components.mod(chain0);
        return modifier.then(other);
    }

    // Canvas(modifier, onDraw):
    public static final void drawCanvas(ModifierChain chain0, Object onDraw, Composer composer, int changed) {
        Modifier modifier = Components.mod(chain0);
        composer.startGroup(0xca9a);
        Components.node(composer, ComponentNodes.LEAF, Components.mod(modifier).then(new ComponentNodes.DrawElement(onDraw)), null);
        composer.endGroup(false);
    }

    // A box around content, centred or at the start.
    public static final void indicator(int changed, final Object content, final Composer composer, ModifierChain chain0, boolean center) {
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
    public static final void render(int changed, int defaults, Object action, Composer composer, boolean enabled) {
        composer.startGroup(0x7e4d);
        Components.box(composer, ModifierExtensions.clickable(Modifier.Companion, enabled, Components.onClick(action)), Alignments.CENTER, null);
        composer.endGroup(false);
    }

    // Runs task inside a group keyed by flags, with the given modifier context.
    public static final void check(int flags, Object task, Object composer, Object context, boolean tailCall) {
        Composer c = (Composer) composer;
        c.startGroup(flags);
        Composer.call(task);
        c.endGroup(false);
    }

}
