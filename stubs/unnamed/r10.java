// Stand-in for Compose animation's animateEnterExit modifier factory under an obfuscated name (renamed); it adds no element.
package unnamed;

public final class r10 {
    public static final Modifier b(Object transition, w10 enter, k20 exit, Object label, String name, Composer composer, int changed, int defaults) {
        return Modifier.Companion;
    }
}
