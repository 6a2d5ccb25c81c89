// Stand-in for kotlinx.collections.immutable.PersistentCollection (renamed): a read-only collection; changes give new copies.
package unnamed;

/**
 * Its one subclass, PersistentList, is a list (listIterator(int), subList, indexOf), so the base is the
 * read-only list base AbstractListBase; modCount is passed through.
 */
public abstract class PersistentCollection extends AbstractListBase {
    public PersistentCollection(int modCount) {
        super(modCount);
    }
}
