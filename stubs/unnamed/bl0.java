// Stand-in for an obfuscated holder of a one-argument function (renamed; StateAction kind 10 wraps a state's function in it).
package unnamed;

public final class bl0 {
    public final kotlin.jvm.functions.Function1 function;

    public bl0(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }
}
