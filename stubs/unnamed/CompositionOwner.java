// Stand-in for the Compose runtime's RecomposeScopeOwner (renamed): the composition a restart scope belongs to.
package unnamed;

public interface CompositionOwner {
}
