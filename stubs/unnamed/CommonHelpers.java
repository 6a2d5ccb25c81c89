// Stand-in for small inlined Kotlin/Compose helpers (hash and message builders, the node key-hash setter), renamed.
package unnamed;

public final class CommonHelpers {
    /** Kotlin's data-class hash step: (acc + hash(value)) * multiplier. */
    public static int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static StringBuilder startMessage(String a, float x, String b, float y, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(x).append(b).append(y).append(c);
        return sb;
    }

    /**
     * Sets the node's key hash when inserting or when it changed, then runs block on the node (the
     * inlined Updater.set of a layout node's emitter).
     */
    public static void setKeyHash(int hash, Composer composer, Object setter, Composer nodeComposer, Object block) {
        Integer value = hash;
        if (composer.inserting || !value.equals(composer.rememberedValue())) {
            composer.updateRememberedValue(value);
            composer.apply(setter, value);
            Composer.call(block, nodeComposer.node);
        }
    }
}
