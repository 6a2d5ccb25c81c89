// Stand-in for Compose runtime's MutableVector<Modifier.Node> (renamed).
package unnamed;

/** A growable array of nodes: add appends, removeAt takes one out. */
public final class NodeVector {
    public ModifierNode[] content;
    public int size;

    public NodeVector(ModifierNode[] content) {
        this.content = content;
    }

    public void add(ModifierNode node) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = node;
    }

    public ModifierNode removeAt(int index) {
        ModifierNode removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    public ModifierNode get(int index) {
        return content[index];
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
