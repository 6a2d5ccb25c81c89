/*
 * Holds one fixed boolean and returns it boxed through the ValueHolder interface.
 */
package unnamed;

public final class BooleanValue implements ValueHolder {

    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value ? Boolean.TRUE : Boolean.FALSE;
    }
}
