// Stand-in for kotlin.jvm.internal.Lambda under its obfuscated name (renamed).
package unnamed;

public abstract class xh0 extends kotlin.jvm.internal.Lambda<Object> {
    public xh0(int arity) {
        super(arity);
    }
}
