package unnamed;

public final class AnimationVector3D extends FloatProvider2 {
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(final float v1, final float v2, final float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    /**
     * Valid indices for getValue and setValue are 0 to 2.
     */
    @Override
    public final int getDimension() {
        return 3;
    }

    @Override
    public final float getValue(final int n) {
        // Indices outside 0 to 2 read as 0 instead of throwing.
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    return 0.0f;
                }
                return this.v3;
            }
            return this.v2;
        }
        return this.v1;
    }

    @Override
    public final FloatProvider2 createEmpty() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    /**
     * Zeroes this instance in place; createEmpty returns a new zero vector instead.
     */
    @Override
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    @Override
    public final void setValue(final int n, final float n2) {
        // Writes to indices outside 0 to 2 are ignored.
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    return;
                }
                this.v3 = n2;
            }
            else {
                this.v2 = n2;
            }
        }
        else {
            this.v1 = n2;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof AnimationVector3D) {
            final AnimationVector3D animationVector3D = (AnimationVector3D)o;
            // Compares all three components with float ==.
            if (animationVector3D.v1 == this.v1 && animationVector3D.v2 == this.v2 && animationVector3D.v3 == this.v3) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash combines the three components with a multiplier of 31, v1 first.
        return Float.hashCode(this.v3) + CommonHelpers.hashFloat(this.v2, Float.hashCode(this.v1) * 31, 31);
    }

    @Override
    public final String toString() {
        final float v1 = this.v1;
        final float v2 = this.v2;
        final float v3 = this.v3;
        final StringBuilder message = CommonHelpers.startMessage("AnimationVector3D: v1 = ", v1, ", v2 = ", v2, ", v3 = ");
        message.append(v3);
        return message.toString();
    }
}
