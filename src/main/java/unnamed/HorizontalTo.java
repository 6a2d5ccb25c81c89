/*
 * Path command holding only an x target, built with command code 3. Equality and hashing use
 * Float.compare and Float.hashCode, so NaN equals NaN and 0.0f differs from -0.0f, unlike ==.
 */
package unnamed;

public final class HorizontalTo extends PathCommand {
    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            return true;
        }
        equal = other instanceof HorizontalTo;
        if (!equal) {
            return false;
        }
        if (Float.compare(this.x, ((HorizontalTo) other).x) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.x);
    }

    @Override
    public final String toString() {
        return "HorizontalTo(x=" + this.x + ")";
    }
}
