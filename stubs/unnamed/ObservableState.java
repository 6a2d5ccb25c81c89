// Stand-in for the Compose runtime's State interface (renamed).
package unnamed;

/** A readable state; ValueHolder is the same role under another name. */
public interface ObservableState extends ValueHolder {
    Object getValue();
}
