// Stand-in for the Compose runtime's MutableState interface (renamed).
package unnamed;

public interface MutableState extends ObservableState {
    void setValue(Object value);
}
