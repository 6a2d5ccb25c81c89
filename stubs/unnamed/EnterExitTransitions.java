// Stand-in for Compose animation's createModifier of an enter/exit transition, behind animateEnterExit (renamed); it adds no element.
package unnamed;

public final class EnterExitTransitions {
    public static final Modifier createModifier(Object transition, EnterSpec enter, ExitSpec exit, Object isEnabled, String label, Composer composer, int changed, int defaults) {
        return Modifier.Companion;
    }
}
