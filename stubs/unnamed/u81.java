// Stand-in for the Compose runtime's ScopeUpdateScope under its obfuscated name (renamed): d is the restart block.
package unnamed;

public class u81 {
    public final RestartScope scope;
    public Object d;

    public u81(RestartScope scope) {
        this.scope = scope;
    }
}
