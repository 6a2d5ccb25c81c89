// Stand-in for Compose animation's Transition under its obfuscated name (renamed): b is its current state.
package unnamed;

public class u9 {
    public Object state;

    public final Object b() {
        return state;
    }
}
