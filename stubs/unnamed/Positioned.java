// Stand-in for an onGloballyPositioned dispatch (renamed).
package unnamed;

public abstract class Positioned {
    public Object callback;

    public abstract void dispatch();
}
