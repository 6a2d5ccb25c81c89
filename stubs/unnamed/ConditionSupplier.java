// Stand-in for kotlin's () -> Boolean as ConditionalAnimation asks it (renamed).
package unnamed;

public interface ConditionSupplier extends kotlin.jvm.functions.Function0<Object> {
}
