// Stand-in for a renamed "is still attached" check (minimal, by helper C for NodeAttachChecker; A owns the name).
package unnamed;

public interface AttachedScope {
    boolean isAttached();
}
