// Stand-in for Compose ui's semantics property setters (SemanticsPropertiesKt), renamed.
package unnamed;

public final class SemanticsSetters {
    public static void setShape(SemanticsReceiver receiver, Object shape) {
        receiver.set(SemanticsProperties.SHAPE, shape);
    }

    public static void setRole(SemanticsReceiver receiver, Object role) {
        receiver.set(SemanticsProperties.ROLE, role);
    }
}
