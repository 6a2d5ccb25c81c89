// Stand-in for Compose ui's ParentDataModifierNode (renamed).
package unnamed;

/** Gives the parent's measure policy data about this child (weight, alignment). */
public interface ParentDataNode {
    Object modifyParentData(Density density, Object parentData);
}
