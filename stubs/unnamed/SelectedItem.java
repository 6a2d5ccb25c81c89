// Stand-in for the held selection a reset action clears first (renamed).
package unnamed;

/** Marks a value held as the current selection. */
public interface SelectedItem {
}
