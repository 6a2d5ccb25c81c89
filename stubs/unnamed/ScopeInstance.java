// Stand-in for Compose foundation's RowScopeInstance/ColumnScopeInstance/BoxScopeInstance (renamed): one object for every layout receiver type.
package unnamed;

public final class ScopeInstance implements RowScope, ColumnScope, BoxScope, ContentScope, SectionScope, RowContentScope, ColumnContentScope, ColumnBlock, ListScope, RowContent, LayoutScope {
    public static final ScopeInstance INSTANCE = new ScopeInstance();

    private ScopeInstance() {
    }
}
