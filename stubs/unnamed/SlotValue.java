// Stand-in for a marker type of the Compose runtime's Composer.Empty (renamed).
package unnamed;

public interface SlotValue {
}
