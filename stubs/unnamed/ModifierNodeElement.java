// Stand-in for Compose ui's ModifierNodeElement (renamed).
package unnamed;

/** Creates its node once; later compositions with an unequal element call update on the same node. */
public abstract class ModifierNodeElement implements Modifier.Element {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
