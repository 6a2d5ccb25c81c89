// Stand-in for Compose foundation's FlingBehavior (renamed).
package unnamed;

/** Turns a release velocity (px/s) into further scrolling; returns the velocity left over. */
public interface FlingBehavior {
    float performFling(ScrollNode node, float initialVelocity);
}
