// Stand-in for the Compose runtime's Composer.Empty under its obfuscated name (renamed).
package unnamed;

public final class qm {
    public static final Object a = Composer.EMPTY;
}
