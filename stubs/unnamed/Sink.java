// Stand-in for a text field's onValueChange as the autofill action calls it (renamed).
package unnamed;

/** Receives each new value. */
public interface Sink {
    void emit(Object value);
}
