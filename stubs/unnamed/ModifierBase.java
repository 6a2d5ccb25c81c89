// Stand-in for Compose ui's Modifier.Companion, the empty modifier (renamed).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ModifierBase implements Modifier {
    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public boolean any(Function1 predicate) {
        return false;
    }

    @Override
    public boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public Modifier then(Modifier other) {
        // A null other gives this modifier here, while Compose's Modifier.then takes only a
        // non-null modifier.
        return other == null ? this : other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
