// Stand-in for Kotlin's EmptyList (renamed), under a second name: the same list as EmptyList.
package unnamed;

public final class EmptyItems {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;

    private EmptyItems() {
    }
}
