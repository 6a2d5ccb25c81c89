// Stand-in for Compose foundation's MutableInteractionSource.emit (renamed).
package unnamed;

public interface InteractionSink {
    /**
     * Delivers the interaction (plain: at once, returning Unit). The continuation is typed Object so
     * renamed state machines can pass theirs explicitly (Kotlin would read a Continuation-typed last
     * parameter as a suspend function).
     */
    Object emit(Object interaction, Object continuation);
}
