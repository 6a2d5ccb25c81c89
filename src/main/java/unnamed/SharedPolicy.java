/*
 * Context element created for a given key; SHARED holds one PolicyKey.
 */
package unnamed;

public final class SharedPolicy extends AbstractContextElement {
    public static final PolicyKey SHARED = new PolicyKey();

    public SharedPolicy(ContextKey key) {
        super(key);
    }
}
