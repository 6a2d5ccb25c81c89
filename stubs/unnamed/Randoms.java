// Stand-in for Kotlin's Random.Default as a java.util.Random (renamed).
package unnamed;

public final class Randoms {
    public static final Randoms random = new Randoms();

    private final java.util.Random source = new java.util.Random();

    public java.util.Random random() {
        return source;
    }
}
