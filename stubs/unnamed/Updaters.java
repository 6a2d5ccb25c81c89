// Stand-in for the Compose runtime's Updater (set / reconcile on the node being emitted; renamed).
package unnamed;

/**
 * The node updates of an emitting composable. set: while inserting, or when the value differs from the
 * remembered one, remembers it and runs updater(node, value). run: runs block(node) on every pass.
 * Updater, NodeUpdaters and KeyUpdaters are the same helpers under the callers' other names, and
 * ComposeUtils extends this so its callers' ComposeUtils.set / applySetter / update ... reach them.
 */
public class Updaters {
    public static void set(Object updater, Composer composer, Object value) {
        if (!composer.inserting && java.util.Objects.equals(composer.rememberedValue(), value)) {
            return;
        }
        composer.updateRememberedValue(value);
        composer.apply(updater, value);
    }

    public static void updateIfChanged(Object updater, Composer composer, Object value) {
        set(updater, composer, value);
    }

    public static void applySetter(Object updater, Composer composer, Object value) {
        set(updater, composer, value);
    }

    public static void run(Composer composer, Object block) {
        composer.applyBlock(block);
    }

    public static void runEffect(Composer composer, Object block) {
        composer.applyBlock(block);
    }

    public static void launchEffect(Composer composer, Object block) {
        composer.applyBlock(block);
    }

    public static void update(Composer composer, Object block) {
        composer.applyBlock(block);
    }

    public static void updateHash(Composer composer, Object block) {
        composer.applyBlock(block);
    }

    public static void applyKeyHash(Composer composer, Object block) {
        composer.applyBlock(block);
    }

    public static void applyCheck(Composer composer, Object block) {
        composer.applyBlock(block);
    }

    /** Sets the composite key hash through setKeyHash when it changed, then runs block on the node. */
    public static void updateKeyHash(int hash, Composer composer, Object setKeyHash, Composer same, Object block) {
        set(setKeyHash, composer, hash);
        composer.applyBlock(block);
    }
}
