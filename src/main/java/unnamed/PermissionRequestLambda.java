/*
 * A click handler that passes its fixed PermissionType to onRequest; kind goes to ActionHandler
 * unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A permission row's "Allow" click: asks for that permission.
 */
public final class PermissionRequestLambda extends ActionHandler {
    public final Function1 onRequest;
    public final PermissionType type;

    public PermissionRequestLambda(Function1 onRequest, PermissionType type, byte kind) {
        super(kind);
        this.onRequest = onRequest;
        this.type = type;
    }

    @Override
    public Object invoke() {
        // The function's result is dropped, and the click always returns Unit.
        this.onRequest.invoke(this.type);
        return kotlin.Unit.INSTANCE;
    }
}
