// Stand-in for Compose animation's AnimationVector1D (renamed).
package unnamed;

public final class FloatProvider extends FloatProvider2 {
    public float value;

    public FloatProvider(float value) {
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
    public FloatProvider2 createEmpty() {
        return new FloatProvider(0f);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FloatProvider && ((FloatProvider) o).value == value;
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
