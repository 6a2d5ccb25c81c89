// Stand-in for an obfuscated holder of a one-argument function (renamed; StateAction kind 10 wraps a state's function in it).
package unnamed;

public final class bl0 {
    public final v70 function;

    public bl0(v70 function) {
        this.function = function;
    }
}
