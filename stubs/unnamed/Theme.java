// Stand-in for Compose foundation's column measure policy as the home screen names it (renamed; ColumnPolicy implements it).
package unnamed;

public interface Theme extends MeasurePolicy {
}
