// Stand-in for Kotlin's FunctionReferenceImpl over CompletionHandler::invoke (renamed): passes the cause on.
package unnamed;

public final class HandlerReference implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final BoundMethodReference reference;

    public HandlerReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.reference = new BoundMethodReference(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        reference.call(cause);
        return kotlin.Unit.INSTANCE;
    }
}
