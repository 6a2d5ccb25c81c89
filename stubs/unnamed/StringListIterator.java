// Stand-in for the iterator of Kotlin's built list (renamed).
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator<Object> {
    public final ListIterator<Object> inner;

    public StringListIterator(ListIterator<Object> inner) {
        this.inner = inner;
    }

    public boolean hasNext() { return inner.hasNext(); }
    public Object next() { return inner.next(); }
    public boolean hasPrevious() { return inner.hasPrevious(); }
    public Object previous() { return inner.previous(); }
    public int nextIndex() { return inner.nextIndex(); }
    public int previousIndex() { return inner.previousIndex(); }
    /**
     * remove, set and add pass straight through with no read-only check, while the iterator of
     * Kotlin's built list throws UnsupportedOperationException for them once building ends.
     */
    public void remove() { inner.remove(); }
    public void set(Object value) { inner.set(value); }
    public void add(Object value) { inner.add(value); }
}
