// Stand-in for a collection of registered listeners (renamed): entries are removed when their handle is disposed.
package unnamed;

public interface TrackedCollection {
    boolean remove(Object element);
}
