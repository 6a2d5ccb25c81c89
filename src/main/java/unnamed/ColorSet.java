/*
 * Immutable set of colours for one drawn surface, compared by value.
 */
package unnamed;

/** first: base fill colour; second: highlight band colour; third: rim stroke colour; kind: tinted; intensity scales the glow. */
public final class ColorSet {
    public final long first;
    public final long second;
    public final long third;
    public final boolean kind;
    public final float intensity;

    public ColorSet(long first, long second, long third, boolean kind, float intensity) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
        this.intensity = intensity;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ColorSet)) {
            return false;
        }
        ColorSet c = (ColorSet) o;
        // All five fields must match, with intensity compared by float ==; hashCode combines the
        // same five fields.
        return c.first == first && c.second == second && c.third == third && c.kind == kind && c.intensity == intensity;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second, third, kind, intensity);
    }

    @Override
    public String toString() {
        // Each long is wrapped in ColorValue only for printing, so the text shows colours in
        // ColorValue's form rather than as raw longs.
        return "ColorSet(base=" + new ColorValue(first) + ", highlight=" + new ColorValue(second) + ", stroke=" + new ColorValue(third)
                + ", tinted=" + kind + ", intensity=" + intensity + ")";
    }
}
