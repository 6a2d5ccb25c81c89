// Stand-in for the session a Store belongs to (renamed).
package unnamed;

public final class StoreSession {
    public final Object owner;

    public StoreSession(Object owner) {
        this.owner = owner;
    }
}
