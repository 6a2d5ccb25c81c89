// Stand-in for Compose ui's PointerInputScope / AwaitPointerEventScope (renamed).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * What a pointerInput handler runs in. awaitPointerEvent suspends until the host routes the next event
 * to this node; the handler resumes inline, so what it consumes is seen by outer nodes of the same event.
 */
public class PointerInputScope implements Density {
    public final ModifierNode node;
    public long size;
    Continuation waiter;

    public PointerInputScope(ModifierNode node) {
        this.node = node;
    }

    public long getSize() {
        return size;
    }

    @Override
    public float getDensity() {
        return node.requireDensity().getDensity();
    }

    @Override
    public float getFontScale() {
        return node.requireDensity().getFontScale();
    }

    /** Suspends; resumes with the next PointerEvent. */
    public Object awaitPointerEvent(Continuation continuation) {
        waiter = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** Runs block with this scope as receiver (Compose's awaitPointerEventScope). */
    public Object awaitPointerEventScope(Function2 block, Continuation continuation) {
        // The block runs directly on this scope with one waiter slot, while Compose gives each
        // awaitPointerEventScope call its own handler coroutine, and several can wait at once.
        return block.invoke(this, continuation);
    }

    /** True when the handler was waiting and took the event. */
    boolean deliver(PointerEvent event, long size) {
        this.size = size;
        Continuation w = waiter;
        if (w == null) {
            return false;
        }
        waiter = null;
        w.resumeWith(event);
        return true;
    }
}
