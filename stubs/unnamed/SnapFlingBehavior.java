// Stand-in for Compose foundation's SnapFlingBehavior (renamed).
package unnamed;

/** A fling that decays by decaySpec (plain: the snap provider and snap spec are kept for their owners, not consulted). */
public final class SnapFlingBehavior implements FlingBehavior {
    public final Object snapPositionProvider;
    public final DecaySpec decaySpec;
    public final Object snapSpec;

    public SnapFlingBehavior(Object snapPositionProvider, DecaySpec decaySpec, Object snapSpec) {
        this.snapPositionProvider = snapPositionProvider;
        this.decaySpec = decaySpec;
        this.snapSpec = snapSpec;
    }

    @Override
    public float performFling(ScrollNode node, float initialVelocity) {
        if (node.scrollState == null) {
            return initialVelocity;
        }
        float distance = decaySpec.calculateTargetValue(0f, initialVelocity);
        node.scrollState.dispatchRawDelta(distance);
        return 0f;
    }
}
