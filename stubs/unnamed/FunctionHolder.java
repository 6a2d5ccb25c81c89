// Stand-in for a holder of a one-argument function (renamed; StateAction kind 10 wraps a state's function in it).
package unnamed;

public final class FunctionHolder {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionHolder(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }
}
