// Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name (renamed).
package unnamed;

public interface v70 {
}
