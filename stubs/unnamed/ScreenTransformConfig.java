// Stand-in for Compose animation's EnterTransition/ExitTransition (renamed): the transition's parts, combined with plus.
package unnamed;

public final class ScreenTransformConfig<T> {
    public final java.util.List<KeyframeSpec> parts;

    public ScreenTransformConfig(KeyframeSpec data) {
        this(java.util.Collections.singletonList(data));
    }

    ScreenTransformConfig(java.util.List<KeyframeSpec> parts) {
        this.parts = parts;
    }

    public final ScreenTransformConfig<T> plus(ScreenTransformConfig other) {
        java.util.ArrayList<KeyframeSpec> all = new java.util.ArrayList<>(parts);
        all.addAll(other.parts);
        return new ScreenTransformConfig<>(all);
    }
}
