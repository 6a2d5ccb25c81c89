// Stand-in for the event type an EventCallback receives (renamed; not identified: no caller reads its members).
package unnamed;

public class CallbackEvent {
}
