// Stand-in for a node that flushes pending work (renamed).
package unnamed;

public interface TargetNode {
    void flush();
}
