// Stand-in for Kotlin's list builder (renamed), as the metric entries are built in it; Collections.createListBuilder gives its StringList form.
package unnamed;

public class ItemList extends java.util.ArrayList<Object> {
}
