// Stand-in for kotlinx.coroutines.EventLoopImplBase's state (renamed): the closed flag delayed tasks check.
package unnamed;

public class TaskFlags {
    // Non-zero once the loop is shut down; delayed tasks are then refused.
    public volatile int closed;

    public final boolean isClosed() {
        return closed != 0;
    }
}
