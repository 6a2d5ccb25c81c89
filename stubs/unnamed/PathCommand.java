// Stand-in for Compose ui-graphics' PathNode (a vector path command) (renamed).
package unnamed;

/** A path command; kind tells which command it is. */
public abstract class PathCommand {
    public final int kind;

    protected PathCommand(int kind) {
        this.kind = kind;
    }
}
