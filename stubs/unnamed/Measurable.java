// Stand-in for Compose ui's Measurable (renamed).
package unnamed;

public interface Measurable {
    Placeable measure(long constraints);

    /** What the child's parent-data modifiers (weight, align) produced; null when none. */
    default Object getParentData() {
        return null;
    }

    // Plain intrinsics: measure loosely along the other axis and read the size.
    default int minIntrinsicWidth(int height) {
        // Here a min intrinsic equals the max, found by actually measuring the child, whereas
        // Compose asks the layout's MeasurePolicy for intrinsics.
        return maxIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(int height) {
        return measure(ConstraintsUtil.create(0, ConstraintsUtil.INFINITY, 0, height)).width;
    }

    default int minIntrinsicHeight(int width) {
        return maxIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(int width) {
        return measure(ConstraintsUtil.create(0, width, 0, ConstraintsUtil.INFINITY)).height;
    }
}
