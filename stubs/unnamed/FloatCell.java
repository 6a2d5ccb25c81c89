// Stand-in for the Compose runtime's MutableFloatState (mutableFloatStateOf; renamed).
package unnamed;

public class FloatCell extends SnapshotState {
    public FloatCell(float value) {
        super(Float.valueOf(value));
    }

    public final float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }

    // The value as an animation reads it (boxed).
    public final Object currentValue() {
        return getValue();
    }

    public final void setFloatValue(float value) {
        setValue(Float.valueOf(value));
    }
}
