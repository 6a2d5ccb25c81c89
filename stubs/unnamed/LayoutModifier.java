// Stand-in for Compose ui's LayoutModifierNode (renamed).
package unnamed;

/** A node that measures and places the part of the chain inside it. */
public interface LayoutModifier {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
