// Stand-in for the content block a BiFunctionAdapter wraps (renamed): a Task or a SuspendBlock.
package unnamed;

public interface Block {
}
