// Stand-in for the Compose runtime's RecomposeScopeImpl (renamed; the one concrete restart-scope class).
package unnamed;

public final class RestartScope extends UpdateScope {
    public final Composer.Group group;
    /** The composition owning the scope (set when groups are handed to one). */
    public CompositionOwner owner;
    /** The token of the pass that last ran the scope, the instances it read with their tokens, and the derived states among them. */
    public int currentToken;
    public ObjectIntTable trackedInstances;
    public ScatterTable trackedDependencies;

    public RestartScope(Composer.Group group) {
        this.group = group;
    }

    /** Asks for this scope to execute again on the next pass. */
    public void invalidate() {
        Composer.invalidate(group);
        Snapshots.requestRecompose();
    }
}
