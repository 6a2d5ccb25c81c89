// Stand-in for the owner of a layout tree (renamed): its root pass and the current render pass.
package unnamed;

public final class NodeOwner {
    public final RenderPass root = new RenderPass();
    public RenderPass pass;
}
