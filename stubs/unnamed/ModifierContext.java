// Stand-in for Compose ui's DelegatableNode as a node's owner context (renamed).
package unnamed;

/** What a ModifierNodeBase is attached to: the node that owns it. */
public interface ModifierContext {
}
