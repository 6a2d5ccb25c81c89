// Stand-in for the enum handed to a settings row's Allow callback (renamed): only its ordinal is read.
package unnamed;

public interface ListenerHandle {
    int ordinal();
}
