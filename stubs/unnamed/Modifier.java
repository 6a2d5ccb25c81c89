// Stand-in for Compose ui's Modifier (renamed).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Modifier extends ModifierChain {
    /** The empty modifier; every chain starts from it. */
    Modifier Companion = new ModifierBase();

    Object foldIn(Object initial, Function2 operation);

    Object foldOut(Object initial, Function2 operation);

    boolean any(Function1 predicate);

    boolean all(Function1 predicate);

    default Modifier then(Modifier other) {
        // Here any ModifierBase instance, not only Companion, counts as empty, and a null other is
        // accepted. Compose compares only with Modifier itself.
        return other == null || other instanceof ModifierBase ? this : new CombinedModifier(this, other);
    }

    /** A single link of a chain. */
    interface Element extends Modifier {
        @Override
        default Object foldIn(Object initial, Function2 operation) {
            return operation.invoke(initial, this);
        }

        @Override
        default Object foldOut(Object initial, Function2 operation) {
            return operation.invoke(this, initial);
        }

        @Override
        default boolean any(Function1 predicate) {
            return (Boolean) predicate.invoke(this);
        }

        @Override
        default boolean all(Function1 predicate) {
            return (Boolean) predicate.invoke(this);
        }
    }
}
