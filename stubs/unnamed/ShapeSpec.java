// Stand-in for Compose ui-graphics' Shape, under the name OutlineShape implements (renamed).
package unnamed;

public interface ShapeSpec extends Shape {
}
