// Stand-in for Compose ui's Modifier, under the name some files use (renamed; Modifier extends it).
package unnamed;

public interface StyleConfig {
}
