// Stand-in for an obfuscated colour holder read through a local (renamed): a is the colour.
package unnamed;

public final class st1 {
    public final long a;

    public st1(long a) {
        this.a = a;
    }
}
