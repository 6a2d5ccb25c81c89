// Stand-in for Compose animation's ExitTransition under its obfuscated name (renamed).
package unnamed;

public class k20 {
}
