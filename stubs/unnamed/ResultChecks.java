// Stand-in for kotlin.ResultKt.throwOnFailure (renamed): rethrows the failure a resumed result carries.
package unnamed;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
