// Stand-in for Compose ui's SemanticsPropertyReceiver (renamed).
package unnamed;

public interface SemanticsReceiver {
    void set(SemanticsKey key, Object value);
}
