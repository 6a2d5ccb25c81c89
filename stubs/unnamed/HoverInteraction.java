// Stand-in for Compose foundation's HoverInteraction.Enter/Exit (renamed).
package unnamed;

/** enter true for Enter; an Exit names the Enter it ends. */
public final class HoverInteraction {
    public final boolean enter;
    public final HoverInteraction enterInteraction;

    public HoverInteraction(boolean enter, HoverInteraction enterInteraction) {
        this.enter = enter;
        this.enterInteraction = enterInteraction;
    }
}
