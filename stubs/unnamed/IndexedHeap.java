// Stand-in for kotlinx.coroutines.internal.ThreadSafeHeap (renamed): a binary min-heap of delayed tasks, each knowing its index.
package unnamed;

public class IndexedHeap {
    public DelayedTask[] items;
    public int size;

    public final synchronized DelayedTask peek() {
        return size == 0 ? null : items[0];
    }

    public final synchronized DelayedTask poll() {
        return size == 0 ? null : removeAt(0);
    }

    public final synchronized void add(DelayedTask task) {
        // Unlike kotlinx's ThreadSafeHeap, which links the task to itself without a cast, this
        // stub casts itself to TaskHeap, so add on an IndexedHeap that is not a TaskHeap throws
        // ClassCastException.
        task.setHeap((TaskHeap) this);
        if (items == null) {
            items = new DelayedTask[4];
        } else if (size >= items.length) {
            items = java.util.Arrays.copyOf(items, size * 2);
        }
        int i = size++;
        items[i] = task;
        task.heapIndex = i;
        siftUp(i);
    }

    public final synchronized DelayedTask removeAt(int index) {
        DelayedTask[] a = items;
        DelayedTask removed = a[index];
        size--;
        if (index < size) {
            swap(index, size);
            int parent = (index - 1) / 2;
            if (index > 0 && a[index].compareTo(a[parent]) < 0) {
                siftUp(index);
            } else {
                siftDown(index);
            }
        }
        a[size] = null;
        removed.setHeap(null);
        removed.heapIndex = -1;
        return removed;
    }

    private void siftUp(int i) {
        while (i > 0) {
            int parent = (i - 1) / 2;
            if (items[parent].compareTo(items[i]) <= 0) {
                return;
            }
            swap(i, parent);
            i = parent;
        }
    }

    private void siftDown(int i) {
        while (true) {
            int child = 2 * i + 1;
            if (child >= size) {
                return;
            }
            if (child + 1 < size && items[child + 1].compareTo(items[child]) < 0) {
                child++;
            }
            if (items[i].compareTo(items[child]) <= 0) {
                return;
            }
            swap(i, child);
            i = child;
        }
    }

    private void swap(int i, int j) {
        DelayedTask a = items[i];
        DelayedTask b = items[j];
        items[i] = b;
        items[j] = a;
        a.heapIndex = j;
        b.heapIndex = i;
    }
}
