package unnamed;

/**
 * Describes a request by its scope's current bounds and its continuation; it has no toString for
 * named continuations.
 */
public final class Request {
    public final kotlin.jvm.functions.Function0 scope;
    public final CancellableContinuation continuation;

    public Request(kotlin.jvm.functions.Function0 scope, CancellableContinuation frame) {
        this.scope = scope;
        this.continuation = frame;
    }

    @Override
    public final String toString() {
        // Only a continuation without a name in its context is described.
        if (this.continuation.getContext().get(ContextKeys.NAME) == null) {
            // The identity hash is printed in base 16 after the radix is checked.
            int hashCode = this.hashCode();
            Sizing.checkRadix(16);
            return "Request@" + Integer.toString(hashCode, 16) + "(" +
                    "currentBounds()=" + this.scope.invoke() + ", " +
                    "continuation=" + this.continuation + ")";
        }
        // Continuations with a name in their context are not described here, so this path falls
        // through to unsupported().
        Diagnostics.unsupported();
        return null;
    }
}
