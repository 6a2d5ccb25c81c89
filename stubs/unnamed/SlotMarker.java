// Stand-in for the Compose runtime's Composer.Empty class (renamed).
package unnamed;

public class SlotMarker implements EmptyMarker, EmptyValue, SlotValue {
    @Override
    public String toString() {
        return "Empty";
    }
}
