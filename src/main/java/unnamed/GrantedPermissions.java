/*
 * Wraps the granted permission set by passing it straight to PermissionState, and adds no members.
 */
package unnamed;

import java.util.Set;

/**
 * The permission snapshot PermissionHelper keeps in its state (the same as PermissionState).
 */
public final class GrantedPermissions extends PermissionState {
    public GrantedPermissions(Set granted) {
        super(granted);
    }
}
