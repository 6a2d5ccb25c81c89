/*
 * A mutable record of one permission request, shared by the code that launches settings screens
 * and the fallback that checks on them. pendingIntents starts empty and launched starts false,
 * while type and callback are fixed at construction.
 */
package unnamed;

import java.util.List;

/**
 * One permission request in progress: the settings screens still to try, and whether one was
 * launched and when (launchedAt doubles as the token a PermissionScreenFallback checks).
 * awaitingResult is set once a launched screen has shown.
 */
public final class PermissionRequest {
    public final PermissionType type;
    public final kotlin.jvm.functions.Function1 callback;
    public List pendingIntents = java.util.Collections.emptyList();
    public boolean launched;
    public long launchedAt;
    public boolean awaitingResult;

    public PermissionRequest(PermissionType type, kotlin.jvm.functions.Function1 callback) {
        this.type = type;
        this.callback = callback;
    }
}
