// Stand-in for the state of a running press/drag gesture (renamed): the scopes the user's block runs in.
package unnamed;

public class PointerHandler {
    public GestureScope gestureScope;
    public PointerScope pointerScope;

    public PointerHandler(PointerScope pointerScope) {
        this.pointerScope = pointerScope;
    }
}
