/*
 * Passes only changed events to its listener: receive compares the event with the stored last
 * value, stores it, then invokes listener. listener must be set before the first differing event
 * arrives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A modifier node that hands each received event to its listener when it differs from the last one.
 */
public final class EventChangedNode extends ModifierNode implements EventSink {
    public Function1 listener;
    public Event value;

    @Override
    public void receive(Event value) {
        // Repeated equal values are dropped, so the listener sees each change once.
        if (!Checks.areEqual(this.value, value)) {
            this.value = value;
            this.listener.invoke(value);
        }
    }
}
