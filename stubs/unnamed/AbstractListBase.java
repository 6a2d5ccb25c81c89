// Stand-in for kotlin.collections.AbstractList as the persistent list views extend it (renamed).
package unnamed;

import java.util.AbstractList;

/** A read-only list whose size comes from getSize(); the constructor argument is the modification count. */
public abstract class AbstractListBase extends AbstractList<Object> {
    public AbstractListBase(int modCount) {
        this.modCount = modCount;
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
