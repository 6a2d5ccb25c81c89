// Stand-in for the Compose runtime's restart scope (renamed; see ScopeHolder).
package unnamed;

public abstract class ScopeUpdate extends ScopeHolder {
    /** The re-invoking lambda under its other name. */
    public Object block;
}
