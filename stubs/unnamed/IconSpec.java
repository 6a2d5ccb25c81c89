// Stand-in for Compose ui-graphics' ImageVector, under the name some callers use (renamed; VectorIcon implements it).
package unnamed;

public interface IconSpec {
}
