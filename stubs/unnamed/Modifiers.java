// Stand-in for Compose foundation's padding/size/clickable/background modifier functions, Modifier.then and ui's materializeModifier, as one file names them (renamed).
package unnamed;

public final class Modifiers {
    // The content of the home subtitle's AnimatedContent:
    public static final kotlin.jvm.functions.Function4 DEFAULT = new kotlin.jvm.functions.Function4() {
        @Override
        public Object invoke(Object scope, Object target, Object composer, Object changed) {
            Composer c = (Composer) composer;
            Components.text(c, String.valueOf(target), null, Components.palette(c).textMid, Components.BODY, false, 0);
            return kotlin.Unit.INSTANCE;
        }
    };

    // The chain holds no composed modifiers, so materializing it returns it as is.
    public static final Modifier materialize(Composer composer, ModifierChain chain0) {
        Modifier modifier = Components.mod(chain0);
        return modifier;
    }

    public static final Modifier padding(ModifierChain chain0, float start, float top, float end, float bottom, int mask) {
        Modifier modifier = Components.mod(chain0);
        return ModifierExtensions.padding(modifier, start, top, end, bottom, mask);
    }

    public static final Modifier paddingHV(ModifierChain chain0, float horizontal, float vertical) {
        Modifier modifier = Components.mod(chain0);
        return ModifierExtensions.paddingSymmetric(modifier, horizontal, vertical);
    }

    // The home header column's inset on every side (a fixed size there would clip its text).
    public static final Modifier size(ModifierChain chain0, float inset) {
        Modifier modifier = Components.mod(chain0);
        return ModifierExtensions.padding(modifier, inset);
    }

    public static final Modifier clickable(ModifierChain chain0, boolean enabled, String onClickLabel, Object role, Object onClick, int mask) {
        Modifier modifier = Components.mod(chain0);
        return ModifierExtensions.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    // Modifier.background(color, shape).
    public static final Modifier background(ModifierChain chain0, long color, Object shape) {
        Modifier modifier = Components.mod(chain0);
        // Ignores shape, unlike Compose's background, which fills the color inside that shape.
        return modifier.then(new ComponentNodes.ShapeElement(Palette.argb(color), 0, 0f, 0f));
    }

    public static final Modifier then(ModifierChain chain0, Modifier other) {
        Modifier modifier = Components.mod(chain0);
        return modifier.then(other);
    }
}
