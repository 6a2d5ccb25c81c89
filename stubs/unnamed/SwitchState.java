// Stand-in for a switch row's state (renamed).
package unnamed;

public class SwitchState {
    public final boolean checked;

    public SwitchState(boolean checked) {
        this.checked = checked;
    }
}
