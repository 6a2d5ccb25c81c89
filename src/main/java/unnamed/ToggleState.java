/*
 * Holds a toggle's two observable states: checked, starting at the given value, and pressed,
 * starting false.
 */
package unnamed;

public final class ToggleState implements IndicationState
{
    public final MutableState checked;
    public final MutableState pressed;
    
    public ToggleState(final boolean initial) {
        this.checked = StateFactory.mutableOf(initial);
        this.pressed = StateFactory.mutableOf(Boolean.FALSE);
    }
}
