// Stand-in for kotlinx.coroutines.EventLoopImplBase.DelayedTaskQueue (renamed): the heap plus the loop's time floor.
package unnamed;

public final class TaskHeap extends IndexedHeap {
    // No task is scheduled before this time, so a late add cannot jump ahead of a due task.
    public long minDeadline;

    public TaskHeap(long minDeadline) {
        this.minDeadline = minDeadline;
    }
}
