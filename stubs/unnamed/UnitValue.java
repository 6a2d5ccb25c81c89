// Stand-in for kotlin.Unit (renamed): kotlin's own Unit under the renamed name.
package unnamed;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
