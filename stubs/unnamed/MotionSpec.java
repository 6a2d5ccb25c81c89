// Stand-in for Compose animation's AnimationSpec<Float> (renamed).
package unnamed;

// How a float moves to its target:
public interface MotionSpec {
    float valueAt(long playTimeMillis, float start, float target, float startVelocity);

    long durationMillis(float start, float target, float startVelocity);
}
