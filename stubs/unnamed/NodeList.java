// Stand-in for the runtime's MutableVector of nodes (renamed).
package unnamed;

public final class NodeList {
    public Object[] content = new Object[16];
    public int size;

    public final Object get(int index) {
        // Null at or past size; MutableVector reads content unchecked.
        return index < size ? content[index] : null;
    }

    public final void add(Object value) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = value;
    }

    public final void clear() {
        java.util.Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
