/*
 * Wraps one result object in a value type; equality compares the wrapped objects through
 * Checks.areEqual, and the hash is the wrapped object's hash, or 0 when it is null.
 */
package unnamed;

public final class AsyncTypefaceResult {

    public final Object result;

    public AsyncTypefaceResult(Object obj) {
        this.result = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AsyncTypefaceResult && Checks.areEqual(result, ((AsyncTypefaceResult) obj).result);
    }

    @Override
    public final int hashCode() {
        Object obj = result;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "AsyncTypefaceResult(result=" + result + ')';
    }
}
