// Stand-in for a renamed "is still attached" check (minimal, for NodeAttachChecker).
package unnamed;

public interface AttachedScope {
    boolean isAttached();
}
