// Stand-in for Compose foundation's PressInteraction.Press/Release/Cancel (renamed).
package unnamed;

/** kind 0 press at position, 1 release of press, 2 cancel of press. */
public final class PressInteraction {
    public final int kind;
    public final long position;
    public final PressInteraction press;

    public PressInteraction(int kind, long position, PressInteraction press) {
        this.kind = kind;
        this.position = position;
        this.press = press;
    }
}
