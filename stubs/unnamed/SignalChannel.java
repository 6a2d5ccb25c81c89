// Stand-in for a kotlinx Channel as the snapshot apply loop uses it (renamed).
package unnamed;

/** A channel of signals: trySend never suspends, receive suspends until an item comes. */
public final class SignalChannel {
    public final kotlinx.coroutines.channels.Channel<Object> channel;

    public SignalChannel(int capacity) {
        this.channel = kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    /** Channel(capacity) as the snapshot apply loop makes it (defaults: the call's default mask). */
    public static SignalChannel create(int capacity, int defaults, Object onUndeliveredElement) {
        // onUndeliveredElement is ignored, so nothing runs for an item lost on close, unlike
        // kotlinx's Channel.
        return new SignalChannel(capacity);
    }

    /** Offers item; a full channel drops it (one pending signal is enough). */
    public boolean trySend(Object item) {
        // offer is trySend(...).isSuccess (the Java-callable form).
        return channel.offer(item);
    }

    /** The next item (suspending: kotlinx receive). */
    public Object receive(kotlin.coroutines.Continuation<Object> continuation) {
        return channel.receive(continuation);
    }
}
