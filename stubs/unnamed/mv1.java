// Stand-in for the first argument type of the composable CompositionLambda runs again, under its obfuscated name (not identified; no member is called).
package unnamed;

public interface mv1 {
}
