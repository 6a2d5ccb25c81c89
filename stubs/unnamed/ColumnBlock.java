// Stand-in for a Compose layout receiver scope (renamed); the layouts pass ScopeInstance.INSTANCE.
package unnamed;

public interface ColumnBlock {
}
