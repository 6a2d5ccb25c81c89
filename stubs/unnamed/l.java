// Stand-in for an obfuscated draw lambda over an indicator state (renamed).
package unnamed;

public final class l implements v70 {
    public final xw0 state;
    public final byte kind;

    public l(xw0 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }
}
