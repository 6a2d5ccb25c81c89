// Stand-in for Compose ui's semantics Role (renamed; same as ClickOptions).
package unnamed;

public final class InteractionConfig extends ClickOptions {
    public InteractionConfig(int value) {
        super(value);
    }
}
