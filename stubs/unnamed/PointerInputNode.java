// Stand-in for Compose ui's PointerInputModifierNode (renamed).
package unnamed;

/** Receives the pointer events whose position falls inside its layout level. */
public interface PointerInputNode {
    /** event positions are local to the node; size is its packed pixel size. Inner nodes see events first. */
    void onPointerEvent(PointerEvent event, long size);

    /**
     * There is no pass argument, while Compose calls onPointerEvent once for each of the initial,
     * main and final passes.
     */
    void onCancelPointerInput();
}
