// Stand-in for kotlin.Unit as one caller names its result (renamed; kotlin.Unit is final, so its own object).
package unnamed;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
