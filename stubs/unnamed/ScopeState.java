// Stand-in for a composable scope argument the renamed callback dispatcher only receives (renamed).
package unnamed;

public interface ScopeState {
}
