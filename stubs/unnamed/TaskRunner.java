// Stand-in for a renamed suspend function object run with an explicit continuation (the same shape as WorkSource).
package unnamed;

public interface TaskRunner extends WorkSource {
}
