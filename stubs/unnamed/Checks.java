// Stand-in for Kotlin's Intrinsics (areEqual, compare, throwUninitialized...), the runtime's composableLambda and animation's spring(), as many files name them (renamed).
package unnamed;

import android.graphics.PorterDuff;

public final class Checks {
    // A marker no real value equals (a removed heap slot, for example).
    public static final Object sentinel = new Object() {
        @Override
        public String toString() {
            return "REMOVED_TASK";
        }
    };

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

    // composableLambda(composer, key, tracked, block):
    public static final ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return new ComposableLambda(key, true, block);
    }

    public static final ComposableLambda lambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    // spring(dampingRatio, stiffness, visibilityThreshold):
    public static final SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new SpringSpec((defaults & 1) != 0 ? 1f : dampingRatio, (defaults & 2) != 0 ? 1500f : stiffness, visibilityThreshold);
    }

    public static final SpringSpec createSpring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return spring(dampingRatio, stiffness, visibilityThreshold, defaults);
    }

    public static final SpringSpec springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return spring(dampingRatio, stiffness, visibilityThreshold, defaults);
    }

    // A size animation settling in about durationMillis:
    public static final SpringSpec<Size> size(int durationMillis, int defaults, Object alignment) {
        double w = 6000.0 / Math.max(1, durationMillis);
        return new SpringSpec<>(1f, (float) (w * w), null);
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

    // Compose's BlendMode ordinal to the android PorterDuff mode.
    public static final PorterDuff.Mode toPorterDuffMode(int blendMode) {
        switch (blendMode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            case 13: return PorterDuff.Mode.MULTIPLY;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }
}
