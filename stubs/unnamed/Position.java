// Stand-in for Compose ui's Density as the type LocalDensity gives (renamed; same as Density).
package unnamed;

public interface Position extends Density {
}
