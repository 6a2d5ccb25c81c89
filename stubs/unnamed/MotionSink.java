// Stand-in for Compose ui's HapticFeedback.performHapticFeedback, under the names the files call it by (renamed).
package unnamed;

public interface MotionSink {
    /** Performs the feedback of the given type (Compose's HapticFeedbackType value). */
    void perform(int type);

    default void emit(int type) {
        perform(type);
    }

    default void send(int type) {
        perform(type);
    }
}
