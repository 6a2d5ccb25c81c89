// Stand-in for a renamed panel whose vertical offset an animation moves.
package unnamed;

public class Panel {
    /** The animated offset (an AnimatedValue). */
    public Object offset;

    public Panel(Object offset) {
        this.offset = offset;
    }
}
