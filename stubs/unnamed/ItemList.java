// Stand-in for Kotlin's list builder of metric entries (renamed).
package unnamed;

public class ItemList extends java.util.ArrayList<Object> {
}
