// Stand-in for the Compose runtime's restart scope (renamed; see ScopeHolder).
package unnamed;

public abstract class UpdateScope extends ScopeUpdate {
}
