package unnamed;

/**
 * A Subscription that also accepts events one at a time.
 */
public interface EventSink extends Subscription {
    void receive(Event event);

    // Senders that suspend-send (an explicit continuation) deliver the same way; receive never suspends.
    default Object send(Object event, kotlin.coroutines.Continuation<?> continuation) {
        receive((Event) event);
        return kotlin.Unit.INSTANCE;
    }
}
