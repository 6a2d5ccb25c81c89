package unnamed;

/**
 * A permission row's "Allow" click: asks for that permission.
 */
public final class PermissionRequestLambda extends ActionHandler {
    public final SuspendFunction1 onRequest;
    public final PermissionType type;

    public PermissionRequestLambda(SuspendFunction1 onRequest, PermissionType type, byte kind) {
        super(kind);
        this.onRequest = onRequest;
        this.type = type;
    }

    @Override
    public Object invoke() {
        this.onRequest.invoke(this.type);
        return kotlin.Unit.INSTANCE;
    }
}
