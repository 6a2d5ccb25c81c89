// Stand-in for Compose ui's DelegatingNode / Modifier.Node base used by some files (renamed).
package unnamed;

public abstract class ModifierNodeBase extends ModifierNode {
    /** The node this one works for (Compose's delegating parent). */
    public ModifierContext owner;

    public final void attach(ModifierContext owner) {
        this.owner = owner;
    }
}
