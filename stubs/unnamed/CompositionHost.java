// Stand-in for the composition side of a values-store installation (renamed): the host it installs.
package unnamed;

public final class CompositionHost {
    public final ComposeHost host;

    public CompositionHost(ComposeHost host) {
        this.host = host;
    }
}
