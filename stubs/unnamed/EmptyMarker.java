// Stand-in for the Compose runtime's Composer.Empty, the value of a remembered slot not yet written (renamed).
package unnamed;

// A marker type of the composer's one empty slot value, Composer.EMPTY (class SlotMarker...
public interface EmptyMarker {
    EmptyValue EMPTY = Composer.EMPTY;
    SlotMarker empty = Composer.EMPTY;
    EmptyMarker INSTANCE = Composer.EMPTY;
}
