// Stand-in for a node block as one file names it (renamed; LayoutKeys implements it).
package unnamed;

public interface NodeCheck extends NodeBlock {
}
