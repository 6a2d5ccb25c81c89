// Stand-in for an obfuscated animation spec constant (renamed).
package unnamed;

public final class l2 {
    public static final SpringSpec g = new SpringSpec(1f, 1500f, null);
}
