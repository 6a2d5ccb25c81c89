// Stand-in for a handler configurations are dispatched to (renamed): gets the new configuration and the one it replaces.
package unnamed;

public interface Pipeline {
    void accept(Config config, Config previous);
}
