// Stand-in for Compose animation's AnimationVector1D: a one-value animation vector.
package unnamed;

public final class AnimationVector1D extends AnimationVector {
    public float value;

    public AnimationVector1D(float value) {
        this.value = value;
    }

    @Override
    public float getValue(int index) {
        return index == 0 ? value : 0f;
    }

    @Override
    public void reset() {
        value = 0f;
    }

    @Override
    public void setValue(int index, float value) {
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public AnimationVector createEmpty() {
        return new AnimationVector1D(0f);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnimationVector1D && ((AnimationVector1D) o).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return "AnimationVector1D: value = " + value;
    }
}
