// Stand-in for Kotlin's Intrinsics (areEqual, compare, throwUninitialized), as many files name them (renamed).
package unnamed;

public final class Checks {
    public static final boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static final boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static final boolean same(Object a, Object b) {
        return areEqual(a, b);
    }

    public static final boolean matches(Object a, Object b) {
        return areEqual(a, b);
    }

    public static final int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /**
     * Kotlin's version strips its own frames from the stack trace; this stub doesn't.
     */
    public static final void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
