// Stand-in for Compose text's font feature setting value holder (renamed).
package unnamed;

public final class FeatureValue {
    public final int value;

    public FeatureValue(int value) {
        this.value = value;
    }
}
