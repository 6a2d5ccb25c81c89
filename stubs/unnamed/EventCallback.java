// Stand-in for a listener interface of a renamed library (renamed; not identified): one event callback, which NoOpListener ignores.
package unnamed;

public interface EventCallback {
    void onEvent(CallbackEvent event);
}
