// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (renamed): a mutable box a lambda captures.
package unnamed;

public final class Box {
    public Object value;

    public Box() {
    }

    public Box(Object value) {
        this.value = value;
    }
}
