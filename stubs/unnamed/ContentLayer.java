// Stand-in for Compose ui's Placeable as the placement helpers name it (renamed; every measured level is one).
package unnamed;

public abstract class ContentLayer extends Placeable {
}
