// Stand-in for Compose animation's animateEnterExit modifier factory under an obfuscated name (renamed); the obfuscated modifier type carries no elements.
package unnamed;

public final class r10 {
    public static final qr0 b(Object transition, w10 enter, k20 exit, Object label, String name, Composer composer, int changed, int defaults) {
        return nr0.a;
    }
}
