// Stand-in for the reduce-motion local (renamed; same local as MotionSettings.reduceMotion).
package unnamed;

public final class ReducedMotionLocals {
    public static final CompositionKey REDUCED_MOTION = MotionSettings.reduceMotion;

    private ReducedMotionLocals() {
    }
}
