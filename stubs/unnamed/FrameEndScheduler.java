// Stand-in for Compose ui's end-of-frame work scheduler of a host view (renamed).
package unnamed;

import java.util.ArrayList;

/** Work posted for the end of the next frame of clock, run once in order. */
public final class FrameEndScheduler {
    public final FrameClock clock;
    final ArrayList<Runnable> pending = new ArrayList<>();

    public FrameEndScheduler(FrameClock clock) {
        this.clock = clock;
    }

    public void schedule(Runnable work) {
        pending.add(work);
        if (pending.size() == 1) {
            clock.withFrame(new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object frameTime) {
                    ArrayList<Runnable> run = new ArrayList<>(pending);
                    pending.clear();
                    for (Runnable r : run) {
                        r.run();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
