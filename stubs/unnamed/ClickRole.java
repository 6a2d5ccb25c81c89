// Stand-in for Compose ui's semantics Role (renamed; same as ClickOptions).
package unnamed;

public final class ClickRole extends ClickOptions {
    public ClickRole(int value) {
        super(value);
    }
}
