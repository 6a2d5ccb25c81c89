// Stand-in for the key of kotlinx's YieldContext (renamed): an element key equal only to itself.
package unnamed;

public final class PolicyKey implements ContextKey<SharedPolicy> {
    @Override
    public String toString() {
        return "PolicyKey";
    }
}
