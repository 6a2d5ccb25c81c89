/*
 * Keeps a task in a TaskHeap ordered by deadline. tryAdd and dispose each lock the task first and
 * then the heap, so adding and removing one task cannot interleave. dispose takes the task out at
 * heapIndex and marks it removed, after which tryAdd returns 2 and setHeap refuses it.
 */
package unnamed;

/**
 * Ordered by deadline for use in a TaskHeap. _heap holds the owning heap, or TaskHeap.REMOVED_TASK once
 * the task is disposed; after that it can never join a heap again.
 */
public abstract class DelayedTask implements Runnable, Comparable, Disposable {
    private volatile Object _heap;
    public long deadline;
    public int heapIndex;

    public DelayedTask(long deadline) {
        this.deadline = deadline;
        this.heapIndex = -1;
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object obj = this._heap;
            if (obj == TaskHeap.REMOVED_TASK) {
                return;
            }
            TaskHeap heap = obj instanceof TaskHeap ? (TaskHeap) obj : null;
            if (heap != null) {
                synchronized (heap) {
                    // _heap is read again while holding the heap lock, and removeAt runs only if
                    // it still names a heap at that moment.
                    Object obj2 = this._heap;
                    IndexedHeap currentHeap = obj2 instanceof IndexedHeap ? (IndexedHeap) obj2 : null;
                    if (currentHeap != null) {
                        heap.removeAt(this.heapIndex);
                    }
                }
            }
            // The task is marked even when it was in no heap, so a later tryAdd or setHeap is
            // refused.
            this._heap = TaskHeap.REMOVED_TASK;
        }
    }

    // Returns 0 when added, 1 when the flags reject it, 2 when this task is already disposed
    public final int tryAdd(long newDeadline, TaskHeap heap, TaskFlags flags) {
        synchronized (this) {
            if (this._heap != TaskHeap.REMOVED_TASK) {
                synchronized (heap) {
                    DelayedTask[] items = heap.items;
                    DelayedTask firstTask = items != null ? items[0] : null;
                    if (!flags.isClosed()) {
                        if (firstTask == null) {
                            heap.minDeadline = newDeadline;
                        } else {
                            long firstDeadline = firstTask.deadline;
                            // The request is capped at the first task's deadline and then raised
                            // to at least minDeadline, which only moves forward: first 100,
                            // request 150 and floor 80 give 100, and the floor becomes 100.
                            if (firstDeadline - newDeadline < 0L) {
                                newDeadline = firstDeadline;
                            }
                            long minDeadline = heap.minDeadline;
                            if (newDeadline - minDeadline > 0L) {
                                heap.minDeadline = newDeadline;
                            } else {
                                newDeadline = minDeadline;
                            }
                        }
                        // The task's own deadline is only raised, never lowered: in that example a
                        // task due at 90 becomes due at 100.
                        if (this.deadline - newDeadline < 0L) {
                            this.deadline = newDeadline;
                        }
                        heap.add(this);
                        return 0;
                    }
                    return 1;
                }
            }
        }
        return 2;
    }

    @Override
    public final int compareTo(Object other) {
        DelayedTask task = (DelayedTask) other;
        // The signed difference, rather than a direct <, keeps the order correct across long
        // overflow while the deadlines are less than 2^63 apart; the result is reduced to -1, 0 or
        // 1.
        long val = this.deadline - task.deadline;
        if (val > 0L) {
            return 1;
        }
        if (val < 0L) {
            return -1;
        }
        return 0;
    }

    public final void setHeap(TaskHeap heap) {
        // Attaching to a heap is refused once the task is disposed.
        if (this._heap != TaskHeap.REMOVED_TASK) {
            this._heap = heap;
            return;
        }
        Failures.requireFailed("Failed requirement.");
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.deadline + "]";
    }
}
