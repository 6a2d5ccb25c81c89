// Stand-in for the Compose runtime's MonotonicFrameClock on the Choreographer (renamed).
package unnamed;

import android.view.Choreographer;

/** Runs callbacks on the next display frame (main thread), given the frame time in nanoseconds. */
public final class FrameClock {
    public void withFrame(final kotlin.jvm.functions.Function1 onFrame) {
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                onFrame.invoke(frameTimeNanos);
            }
        });
    }
}
