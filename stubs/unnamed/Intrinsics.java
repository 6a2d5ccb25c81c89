// Stand-in for kotlin.jvm.internal.TypeIntrinsics' arity check (renamed).
package unnamed;

public final class Intrinsics {
    /** Throws ClassCastException unless value is a function of the given arity (or null). */
    public static Object checkParams(int arity, Object value) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }
}
