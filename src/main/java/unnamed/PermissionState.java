/*
 * A value-style wrapper over a set of granted permission types. Equality and hash follow the set,
 * so two snapshots with the same grants compare equal whatever their set class.
 */
package unnamed;

import java.util.Set;

/**
 * Which PermissionTypes are granted, as read at one moment. A new snapshot replaces the old one
 * rather than changing it, so Compose may treat it as stable.
 */
public class PermissionState {
    /** Compose's stability bits for this class: 0, stable. */
    public static final int STABILITY = 0;

    /**
     * Stored as passed in, so the snapshot holds the caller's set object itself.
     */
    public final Set granted;

    public PermissionState(Set granted) {
        this.granted = granted;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PermissionState && this.granted.equals(((PermissionState) other).granted);
    }

    @Override
    public int hashCode() {
        return this.granted.hashCode();
    }

    @Override
    public String toString() {
        return "Permissions(granted=" + this.granted + ")";
    }
}
