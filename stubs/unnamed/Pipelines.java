// Stand-in for Compose ui's materializeModifier and Modifier.then (renamed).
package unnamed;

public final class Pipelines {
    public static final Modifier materialize(Composer composer, ModifierChain chain0) {
        Modifier modifier = Components.mod(chain0);
        return modifier;
    }

    public static final Modifier chain(ModifierChain chain0, Modifier other) {
        Modifier modifier = Components.mod(chain0);
        return modifier.then(other);
    }
}
