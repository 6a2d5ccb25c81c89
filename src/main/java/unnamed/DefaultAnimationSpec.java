/*
 * Exposes the Defaults singleton as a shared TriFunction after checking it for a parameter count
 * of three.
 */
package unnamed;

public abstract class DefaultAnimationSpec {

    public static final TriFunction spec;

    static {
        Defaults defaults = Defaults.INSTANCE;
        Intrinsics.checkParams(3, defaults);
        TriFunction spec2 = defaults;
        spec = spec2;
    }

}
