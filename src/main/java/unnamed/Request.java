package unnamed;

/**
 * Describes a request by its scope's current bounds and its continuation, with the name of a named
 * continuation in brackets.
 */
public final class Request {
    public final kotlin.jvm.functions.Function0 currentBounds;
    public final CancellableContinuation continuation;

    public Request(kotlin.jvm.functions.Function0 currentBounds, CancellableContinuation continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        // A name in the continuation's context is shown in brackets after the identity hash.
        kotlinx.coroutines.CoroutineName name = this.continuation.getContext().get(ContextKeys.NAME);
        // The identity hash is printed in base 16 after the radix is checked.
        int hashCode = this.hashCode();
        Sizing.checkRadix(16);
        return "Request@" + Integer.toString(hashCode, 16) + (name == null ? "(" : "[" + name.getName() + "](") +
                "currentBounds()=" + this.currentBounds.invoke() + ", " +
                "continuation=" + this.continuation + ")";
    }
}
