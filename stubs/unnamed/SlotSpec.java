// Stand-in for the layout spec a slot column renders with (renamed).
package unnamed;

/** The gap between slots, in dp. */
public final class SlotSpec {
    public final float spacing;

    public SlotSpec(float spacing) {
        this.spacing = spacing;
    }
}
