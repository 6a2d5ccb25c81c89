package unnamed;

/**
 * A Subscription that also accepts events one at a time.
 */
public interface EventSink extends Subscription {
    void receive(Event event);
}
