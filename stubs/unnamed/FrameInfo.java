// Stand-in for a render frame's timing info (renamed).
package unnamed;

public final class FrameInfo {
    public final long frameTimeNanos;
    public final int frameNumber;

    public FrameInfo(long frameTimeNanos, int frameNumber) {
        this.frameTimeNanos = frameTimeNanos;
        this.frameNumber = frameNumber;
    }
}
