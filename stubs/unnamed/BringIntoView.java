// Stand-in for Compose foundation's BringIntoViewSpec (renamed).
package unnamed;

public interface BringIntoView {
    /** Scroll offset that brings an item at offset with size into a container of containerSize. */
    float calculateScrollDistance(float offset, float size, float containerSize);
}
