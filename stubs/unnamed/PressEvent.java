// Stand-in for the pointer change a press handler receives (renamed): position and time of the press.
package unnamed;

public final class PressEvent {
    public final PointerInputChange change;

    public PressEvent(PointerInputChange change) {
        this.change = change;
    }
}
