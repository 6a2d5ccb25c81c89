// Stand-in for Compose foundation's ColumnScopeInstance as a type (renamed).
package unnamed;

public interface ColumnContentScope {
    ColumnContentScope INSTANCE = ScopeInstance.INSTANCE;
}
