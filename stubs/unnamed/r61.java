// Stand-in for the obfuscated event type the s61 listener receives (no caller reads its members).
package unnamed;

public class r61 {
}
