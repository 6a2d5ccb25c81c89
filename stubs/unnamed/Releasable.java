// Stand-in for a resource released when its coroutine ends (renamed).
package unnamed;

public interface Releasable {
    void release();
}
