// Stand-in for Compose ui's NodeCoordinator (renamed).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One measuring level of a layout node: a layout-modifier node (outer levels) or the node's measure
 * policy (the innermost level). Non-layout nodes (draw, pointer, parent data) sit on the level of the
 * next layout modifier inside them, so they get that level's bounds.
 */
public final class NodeCoordinator extends ContentLayer implements Measurable, LayoutCoordinates {
    public final LayoutNode layoutNode;
    public final LayoutModifier layoutModifier;
    public NodeCoordinator wrapped;
    public NodeCoordinator wrappedBy;
    public final ArrayList<ModifierNode> nodes = new ArrayList<>();
    public MeasureResult measureResult;
    /** Position relative to the outer level, or for the outermost level to the parent's inner level. */
    public int x;
    public int y;
    public long measuredSize;
    public boolean layerParamsCached;
    public Shape layerShape;
    public boolean layerClip;
    public Object layerBlock;

    public NodeCoordinator(LayoutNode layoutNode, LayoutModifier layoutModifier) {
        this.layoutNode = layoutNode;
        this.layoutModifier = layoutModifier;
    }

    @Override
    public Placeable measure(long constraints) {
        measurementConstraints = constraints;
        MeasureResult result;
        if (layoutModifier != null) {
            result = layoutModifier.measure(layoutNode.measureScope(), wrapped, constraints);
        } else {
            MeasurePolicy policy = layoutNode.measurePolicy;
            List children = layoutNode.children;
            result = policy != null ? policy.measure(layoutNode.measureScope(), children, constraints)
                    : layoutNode.measureScope().layout(ConstraintsUtil.minWidth(constraints), ConstraintsUtil.minHeight(constraints), null, null);
        }
        measureResult = result;
        width = ConstraintsUtil.constrainWidth(result.getWidth(), constraints);
        height = ConstraintsUtil.constrainHeight(result.getHeight(), constraints);
        measuredSize = Offsets.pack(width, height);
        return this;
    }

    @Override
    public Object getParentData() {
        return layoutNode.getParentData();
    }

    @Override
    public void placeAt(int x, int y, Object layerBlock) {
        placeAt(x, y);
        // The block is only stored, and no graphics layer is made from it, unlike Compose, which
        // places the level on a layer the block configures.
        this.layerBlock = layerBlock;
    }

    @Override
    public void placeAt(int x, int y) {
        this.layerBlock = null;
        this.x = x;
        this.y = y;
        if (wrappedBy == null) {
            layoutNode.placed = true;
        }
        if (measureResult == null) {
            return;
        }
        if (layoutModifier == null) {
            // Children the policy does not place stay hidden and untouchable.
            for (int i = 0; i < layoutNode.children.size(); i++) {
                layoutNode.children.get(i).placed = false;
            }
        }
        measureResult.placeChildren();
    }

    public void setLayerBlock(Object block, boolean force) {
        // Ignores force, unlike Compose, which uses it to refresh layer parameters even when the
        // block is unchanged.
        layerBlock = block;
        layoutNode.invalidateDraw();
    }

    /** This level's top-left in the root's pixel space. */
    public long positionInRoot() {
        int px = 0, py = 0;
        NodeCoordinator level = this;
        LayoutNode node = layoutNode;
        while (level != null) {
            px += level.x;
            py += level.y;
            if (level.wrappedBy != null) {
                level = level.wrappedBy;
            } else {
                node = node.parent;
                level = node != null ? node.innerCoordinator : null;
            }
        }
        return Offsets.pack(px, py);
    }

    // LayoutCoordinates: plain translation-only geometry.

    @Override
    public boolean isAttached() {
        return layoutNode.isAttached();
    }

    @Override
    public void calculateTransformMatrix(float[] matrix) {
        long p = positionInRoot();
        android.opengl.Matrix.setIdentityM(matrix, 0);
        matrix[12] = Offsets.x(p);
        matrix[13] = Offsets.y(p);
    }

    @Override
    public long localPositionOf(LayoutCoordinates source, long position) {
        return Offsets.plus(position, Offsets.minus(rootOffset(source), rootOffset(this)));
    }

    static long rootOffset(LayoutCoordinates c) {
        if (c instanceof NodeCoordinator) {
            long p = ((NodeCoordinator) c).positionInRoot();
            return Offsets.packF(Offsets.x(p), Offsets.y(p));
        }
        return c.localToRoot(0L);
    }

    @Override
    public void transformToAncestor(LayoutCoordinates ancestor, float[] matrix) {
        long d = Offsets.minus(rootOffset(this), rootOffset(ancestor));
        android.opengl.Matrix.setIdentityM(matrix, 0);
        matrix[12] = Offsets.xF(d);
        matrix[13] = Offsets.yF(d);
    }

    @Override
    public Rect boundsInAncestor(LayoutCoordinates ancestor, boolean clipBounds) {
        long d = Offsets.minus(rootOffset(this), rootOffset(ancestor));
        return new Rect(Offsets.xF(d), Offsets.yF(d), Offsets.xF(d) + width, Offsets.yF(d) + height);
    }

    @Override
    public long size() {
        return measuredSize;
    }

    @Override
    public long localToRoot(long position) {
        return Offsets.plus(position, rootOffset(this));
    }

    @Override
    public long windowToLocal(long position) {
        return rootToLocal(Offsets.minus(position, layoutNode.rootWindowOffset()));
    }

    @Override
    public long rootToLocal(long position) {
        return Offsets.minus(position, rootOffset(this));
    }

    @Override
    public long localToWindow(long position) {
        return Offsets.plus(localToRoot(position), layoutNode.rootWindowOffset());
    }

    @Override
    public LayoutCoordinates parentCoordinates() {
        if (wrappedBy != null) {
            return wrappedBy;
        }
        return layoutNode.parent != null ? layoutNode.parent.innerCoordinator : null;
    }

    @Override
    public long positionInAncestor(LayoutCoordinates ancestor, long position) {
        return Offsets.plus(position, Offsets.minus(rootOffset(this), rootOffset(ancestor)));
    }

    @Override
    public long fromParentPosition(long position) {
        return Offsets.minus(position, Offsets.packF(x, y));
    }
}
