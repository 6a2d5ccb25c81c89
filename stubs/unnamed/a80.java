// Stand-in for kotlin.jvm.functions.Function3 under its obfuscated name (renamed): f is invoke.
package unnamed;

public interface a80 {
    Object f(Object first, Object second, Object third);
}
