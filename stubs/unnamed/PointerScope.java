// Stand-in for Compose ui's AwaitPointerEventScope as gesture helpers receive it (renamed).
package unnamed;

public class PointerScope extends PointerInputScope implements GestureScope {
    public PointerScope(ModifierNode node) {
        super(node);
    }
}
