// Stand-in for an obfuscated listener interface of a renamed library: one event callback.
package unnamed;

public interface s61 {
    void a(r61 event);
}
