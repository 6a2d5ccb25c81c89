/*
 * A composable permission prompt that works as either a two- or a three-argument function; the
 * three-argument form drops its scope and delegates. It reads the context from the composition and
 * shows a card titled for exact alarms or for notifications. Below the card is an Allow button
 * whose click passes the matching PermissionType to onRequestPermission.
 */
package unnamed;

import com.aryanlanke.obderel.R;
import kotlin.jvm.functions.Function1;

/**
 * The home screen's permission prompt: kind 1 asks for exact alarms, 2 for notifications. The
 * "Allow" button hands the type to onRequestPermission, which asks for it.
 */
public final class PermissionAction implements kotlin.jvm.functions.Function2<Object, Object, Object>, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final Function1 onRequestPermission;
    public final byte kind;

    public PermissionAction(Function1 onRequestPermission, byte kind) {
        this.onRequestPermission = onRequestPermission;
        this.kind = kind;
    }

    public final PermissionType type() {
        // Any kind other than 1 maps to Notifications.
        return this.kind == 1 ? PermissionType.ExactAlarms : PermissionType.Notifications;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The group key includes kind, so the two prompts get distinct groups.
        c.startGroup(0x5e41 + this.kind);
        android.content.Context context = (android.content.Context) c.consume(AndroidLocals.context);
        String title = context.getString(this.kind == 1 ? R.string.perm_exact_alarms : R.string.perm_notifications);
        final PermissionType type = type();
        // The click handler captures the type once, so every click requests the same permission.
        Object allow = new kotlin.jvm.functions.Function0<Object>() {
            @Override
            public Object invoke() {
                onRequestPermission.invoke(type);
                return kotlin.Unit.INSTANCE;
            }
        };
        Components.card(c, title, null, null, false, null);
        Components.button(c, context.getString(R.string.common_allow), allow, null, 0);
        // Closes the group opened above; every path through this method opens and closes exactly
        // one group.
        c.endGroup(false);
        return kotlin.Unit.INSTANCE;
    }
}
