// Stand-in for Compose foundation's LazyItemScope host of one item (renamed).
package unnamed;

public interface ItemHost {
    void item(Object key, Object content, Composer composer, int changed);
}
