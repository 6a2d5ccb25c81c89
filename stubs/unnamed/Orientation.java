// Stand-in for Compose foundation's Orientation (renamed).
package unnamed;

public enum Orientation {
    Vertical, Horizontal
}
