// Stand-in for an owner-side render pass flag (renamed).
package unnamed;

public final class RenderPass {
    public boolean dirty;
}
