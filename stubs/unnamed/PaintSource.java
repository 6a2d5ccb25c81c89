// Stand-in for an optional painter supplier interface (renamed).
package unnamed;

public interface PaintSource {
}
