// Stand-in for Compose ui-text's TextStyle, under the name the type scale's readers use (renamed; TextStyle implements it).
package unnamed;

public interface TextStyleSpec {
}
