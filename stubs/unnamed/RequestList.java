// Stand-in for Compose runtime's MutableVector of awaiting requests (renamed).
package unnamed;

import java.util.Arrays;

public final class RequestList {
    public Object[] elements;
    public int size;

    public RequestList(Object[] elements) {
        this.elements = elements;
    }

    public void add(Object element) {
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, Math.max(16, size * 2));
        }
        elements[size++] = element;
    }

    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            // Matches by identity (==), while Compose's MutableVector.remove compares elements
            // with equals.
            if (elements[i] == element) {
                System.arraycopy(elements, i + 1, elements, i, size - i - 1);
                elements[--size] = null;
                return true;
            }
        }
        return false;
    }

    public void clear() {
        Arrays.fill(elements, 0, size, null);
        size = 0;
    }
}
