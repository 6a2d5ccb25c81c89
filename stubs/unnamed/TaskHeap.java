// Stand-in for kotlinx.coroutines.EventLoopImplBase.DelayedTaskQueue (renamed): the heap plus the loop's time floor.
package unnamed;

public final class TaskHeap extends IndexedHeap {
    // The heap mark of a removed task: a marker no real heap equals.
    public static final Object REMOVED_TASK = new Object() {
        @Override
        public String toString() {
            return "REMOVED_TASK";
        }
    };

    // No task is scheduled before this time, so a late add cannot jump ahead of a due task.
    public long minDeadline;

    public TaskHeap(long minDeadline) {
        this.minDeadline = minDeadline;
    }
}
