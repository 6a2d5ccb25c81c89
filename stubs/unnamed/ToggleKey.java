// Stand-in for the key a renamed toggle callback is told along with the new checked value.
package unnamed;

public interface ToggleKey {
}
