// Stand-in for the Compose runtime's restart scope as returned by endRestartGroup (renamed).
package unnamed;

/**
 * The restart scope of a composable's group. Callers store the lambda that re-invokes the composable
 * in updateScope (or block, in ScopeUpdate). Recomposition here re-runs from the root, so the lambda is
 * kept for invalidate-and-recompose bookkeeping only. Instances are always RestartScope.
 */
public abstract class ScopeHolder {
    public Object updateScope;
}
