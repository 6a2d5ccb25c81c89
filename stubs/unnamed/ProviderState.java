// Stand-in for a DisposableEffect result (renamed): kind 0 has nothing to undo when it leaves.
package unnamed;

public final class ProviderState {
    public final byte kind;

    public ProviderState(byte kind) {
        this.kind = kind;
    }

    /** onDispose: the position provider set on the popup target stays until the popup goes. */
    public void dispose() {
    }
}
