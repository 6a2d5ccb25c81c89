// Stand-in for kotlin.ResultKt's helpers (renamed) and other small helpers of the renamed copy.
package unnamed;

public final class Coroutines {
    private Coroutines() {
    }

    /** Throws the failure a resumed result carries (kotlin Result form); values pass. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * kotlinx's catch: collects upstream into collector; gives the upstream's failure (null when it
     * completed), or the suspension marker. A failure of the collector itself is rethrown.
     */
    @SuppressWarnings("unchecked")
    public static Object catchErrors(kotlinx.coroutines.flow.Flow<?> upstream, kotlinx.coroutines.flow.FlowCollector<?> collector, kotlin.coroutines.Continuation<?> continuation) {
        return SuspendCalls.catchErrors(upstream, collector, (kotlin.coroutines.Continuation<Throwable>) continuation);
    }

    /** Modifier.materialize (composed modifiers resolved): Modifiers.materialize. */
    public static Modifier materialize(Composer composer, ModifierChain modifier) {
        return Modifiers.materialize(composer, modifier);
    }

    public static Modifier composed(Composer composer, ModifierChain modifier) {
        return Modifiers.materialize(composer, modifier);
    }
}
