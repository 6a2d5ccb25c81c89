// Stand-in for Kotlin's collection helpers (asList, buildList, throwIndexOverflow) and foundation's Arrangement.Start/Top, as one file names them (renamed).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ListHelpers {
    public static final Arrangement START = Arrangements.START;
    public static final Arrangement TOP = Arrangements.TOP;

    public static final <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }

    public static final StringList createListBuilder() {
        return new StringList();
    }

    public static final StringList build(StringList builder) {
        return builder;
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
