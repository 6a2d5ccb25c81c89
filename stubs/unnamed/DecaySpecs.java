// Stand-in for Compose animation's rememberSplineBasedDecay (renamed); plain exponential decay.
package unnamed;

public final class DecaySpecs {
    public static final DecaySpec DEFAULT = new DecaySpec(1f);

    public static DecaySpec rememberDecaySpec(Composer composer) {
        // Always the same exponential decay, not Compose's density-based spline decay.
        return DEFAULT;
    }
}
