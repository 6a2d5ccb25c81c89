// Stand-in for Compose animation's EnterTransition under its obfuscated name (renamed).
package unnamed;

public class w10 {
}
