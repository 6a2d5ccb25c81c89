/*
 * Subscription whose onFrame callback receives a frame time as a long.
 */
package unnamed;

public interface FrameListener extends Subscription {
    void onFrame(long frameTime);
}
