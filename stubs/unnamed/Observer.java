// Stand-in for an optional receiver of published values (renamed).
package unnamed;

public interface Observer {
    void receive(Object value);
}
