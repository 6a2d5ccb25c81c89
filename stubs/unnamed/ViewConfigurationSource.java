// Stand-in for Compose ui's ViewConfiguration interface (renamed).
package unnamed;

public interface ViewConfigurationSource {
    float getMaxFlingVelocity();

    long getDoubleTapTimeoutMillis();

    long getLongPressTimeoutMillis();

    float getTouchSlop();

    float getHandwritingSlop();

    float getHandwritingGestureLineMargin();
}
