// Stand-in for Compose ui-text's text style source interfaces (renamed; TextStyleSource extends it).
package unnamed;

public interface StyleBase {
}
