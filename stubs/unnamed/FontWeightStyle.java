// Stand-in for Compose ui-text's FontWeight (renamed).
package unnamed;

/** A font weight 1..1000; compares by weight. */
public final class FontWeightStyle implements Comparable<FontWeightStyle>, FontWeightValue {
    /**
     * Only five of Compose's named weights; Compose also has W100 to W900 and more names.
     */
    public static final FontWeightStyle LIGHT = new FontWeightStyle(300);
    public static final FontWeightStyle NORMAL = new FontWeightStyle(400);
    public static final FontWeightStyle MEDIUM = new FontWeightStyle(500);
    public static final FontWeightStyle SEMI_BOLD = new FontWeightStyle(600);
    public static final FontWeightStyle BOLD = new FontWeightStyle(700);

    public final int weight;

    public FontWeightStyle(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    @Override
    public int compareTo(FontWeightStyle other) {
        return Integer.compare(weight, other.weight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeightStyle && ((FontWeightStyle) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
