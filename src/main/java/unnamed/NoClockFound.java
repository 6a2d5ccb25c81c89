/*
 * A singleton dismiss result meaning that nothing could be launched; its toString returns a fixed
 * readable name.
 */
package unnamed;

/**
 * Neither a dismiss handler nor a clock app could be launched.
 */
public final class NoClockFound extends DismissResult {
    public static final NoClockFound INSTANCE = new NoClockFound();

    private NoClockFound() {
    }

    @Override
    public String toString() {
        return "NoClockFound";
    }
}
