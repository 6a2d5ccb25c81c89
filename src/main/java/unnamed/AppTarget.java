/*
 * Value object for a resolved app. Equality needs both name and label to match, while the hash
 * uses only name, which equal objects always share.
 */
package unnamed;

import java.util.Objects;

/**
 * An app an intent resolves to: its package name (the key the saved dismiss choice is stored
 * under) and the label shown to the user.
 */
public final class AppTarget {
    public final String name;
    public final String label;

    public AppTarget(String name, String label) {
        this.name = name;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        // name must be non-null, because equals and hashCode call methods on it; label may be
        // null.
        if (!(other instanceof AppTarget)) return false;
        AppTarget o = (AppTarget) other;
        return this.name.equals(o.name) && Objects.equals(this.label, o.label);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.label + " (" + this.name + ")";
    }
}
