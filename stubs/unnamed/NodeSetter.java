// Stand-in for a node property updater as one file names it (renamed; LayoutKeys implements it).
package unnamed;

public interface NodeSetter extends NodeUpdater {
}
