// Stand-in for Compose ui-text's FontWeight, under the name span parameters use (renamed; FontWeightStyle implements it).
package unnamed;

public interface FontWeightValue {
}
