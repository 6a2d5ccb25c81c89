// Stand-in for Compose animation's EnterTransition/ExitTransition (renamed): the transition's parts, combined with plus.
package unnamed;

public final class EnterExitTransition<T> {
    public final java.util.List<TransitionData> parts;

    public EnterExitTransition(TransitionData data) {
        this(java.util.Collections.singletonList(data));
    }

    EnterExitTransition(java.util.List<TransitionData> parts) {
        this.parts = parts;
    }

    public final EnterExitTransition<T> plus(EnterExitTransition other) {
        java.util.ArrayList<TransitionData> all = new java.util.ArrayList<>(parts);
        all.addAll(other.parts);
        return new EnterExitTransition<>(all);
    }
}
