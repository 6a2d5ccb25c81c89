// Stand-in for Compose ui's Density as seen by arrangements (renamed; Density extends it).
package unnamed;

public interface LayoutDensity {
}
