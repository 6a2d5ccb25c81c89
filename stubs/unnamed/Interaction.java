// Stand-in for Compose foundation's MutableInteractionSource (renamed).
package unnamed;

/** Receives the interactions (press, drag, hover) of the components it is given to. */
public interface Interaction extends InteractionSink {
    void tryEmit(Object interaction);

    @Override
    default Object emit(Object interaction, Object continuation) {
        tryEmit(interaction);
        return kotlin.Unit.INSTANCE;
    }
}
