// Stand-in for a renamed on/off switch an effect sets.
package unnamed;

public interface Toggle {
    void set(boolean on);
}
