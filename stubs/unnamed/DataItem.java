// Stand-in for a renamed data value CallbackDispatcher kind 14 accepts (always true).
package unnamed;

public interface DataItem {
}
