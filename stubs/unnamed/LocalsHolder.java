// Stand-in for activity-compose's LocalActivity holder (renamed).
package unnamed;

public final class LocalsHolder {
    public static final CompositionKey LocalActivity = new CompositionKey("LocalActivity", null);

    private LocalsHolder() {
    }
}
