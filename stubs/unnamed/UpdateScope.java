// Stand-in for the Compose runtime's restart scope (renamed; A's name, joined by B; see ScopeHolder).
package unnamed;

public abstract class UpdateScope extends ScopeUpdate {
}
