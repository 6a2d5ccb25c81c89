/*
 * Describes an animation that runs for a fixed duration and gives a value and a frame for any
 * time.
 */
package unnamed;

public interface AnimationTrack {
    /**
     * True once the time reaches the duration: with duration 300, time 300 has ended and 299 has
     * not.
     */
    default boolean hasEnded(long frameTimeMillis) {
        return frameTimeMillis >= getDuration();
    }

    boolean isFinished();

    Object getValue(long j);

    long getDuration();

    ValueConverter getTiming();

    Object getInitialValue();

    AnimationVector getFrameAt(long j);
}
