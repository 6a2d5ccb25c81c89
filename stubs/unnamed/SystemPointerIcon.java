// Stand-in for Compose ui's AndroidPointerIconType (a system pointer icon type) (renamed).
package unnamed;

/** A platform pointer icon by type (android.view.PointerIcon.TYPE_*). */
public final class SystemPointerIcon implements PointerIconSpec {
    public final int type;

    public SystemPointerIcon(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SystemPointerIcon && ((SystemPointerIcon) o).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return "AndroidPointerIcon(type=" + type + ")";
    }
}
