// Stand-in for the renamed callback a Resolver answers through; it remembers how long the caller waits.
package unnamed;

public class ResolveCallback {
    public final long timeoutMillis;
    public Object result;

    public ResolveCallback(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void onResolved(Object result) {
        this.result = result;
    }
}
