// Stand-in for Compose ui's LayoutNode (renamed).
package unnamed;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * A node of the UI tree: its children, measure policy and modifier chain. Measuring goes through the
 * chain's levels (see NodeCoordinator) in pixels; the owning HostView measures, draws and routes
 * touches from the root.
 */
public class LayoutNode implements Measurable {
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    public HostView owner;
    public MeasurePolicy measurePolicy;
    public Modifier modifier = Modifier.Companion;
    public Object locals;
    public int keyHash;
    public Density density = new SimpleDensity(1f, 1f);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public boolean placed;
    /** The chain's elements and their nodes, outermost first, index for index. */
    public final ArrayList<Modifier.Element> elements = new ArrayList<>();
    public final ArrayList<ModifierNode> nodes = new ArrayList<>();
    public NodeCoordinator innerCoordinator = new NodeCoordinator(this, null);
    public NodeCoordinator outerCoordinator = innerCoordinator;
    private MeasureScope scope;

    // Tree edits, called by the applier.

    public void insertAt(int index, LayoutNode child) {
        child.parent = this;
        children.add(index, child);
        if (owner != null) {
            child.attach(owner);
        }
        invalidate();
    }

    public void removeAt(int index, int count) {
        for (int i = 0; i < count; i++) {
            LayoutNode child = children.remove(index);
            if (owner != null) {
                child.detach();
            }
            child.parent = null;
        }
        invalidate();
    }

    public void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        ArrayList<LayoutNode> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        // to counts positions before the removal, as in Compose's applier.
        int dest = from < to ? to - count : to;
        children.addAll(dest, moved);
        invalidate();
    }

    public void removeAll() {
        removeAt(0, children.size());
    }

    void attach(HostView owner) {
        this.owner = owner;
        density = owner.density;
        layoutDirection = owner.layoutDirectionOf();
        for (ModifierNode node : nodes) {
            node.attach();
        }
        for (LayoutNode child : children) {
            child.attach(owner);
        }
    }

    void detach() {
        for (LayoutNode child : children) {
            child.detach();
        }
        for (ModifierNode node : nodes) {
            node.detach();
        }
        owner = null;
    }

    public boolean isAttached() {
        return owner != null;
    }

    public boolean isPlaced() {
        return placed;
    }

    // Setters run by the LayoutKeys updaters.

    public void setMeasurePolicy(MeasurePolicy policy) {
        if (measurePolicy != policy) {
            measurePolicy = policy;
            invalidate();
        }
    }

    public void setLocals(Object locals) {
        this.locals = locals;
    }

    public void setKeyHash(int keyHash) {
        this.keyHash = keyHash;
    }

    /**
     * Matches the new chain's elements with the old ones by position: an equal element keeps its node,
     * an element of the same class updates it, anything else gets a fresh node.
     */
    public void setModifier(Modifier modifier) {
        if (modifier == null) {
            modifier = Modifier.Companion;
        }
        this.modifier = modifier;
        final ArrayList<Modifier.Element> next = new ArrayList<>();
        modifier.foldIn(null, new Function2() {
            @Override
            public Object invoke(Object acc, Object element) {
                if (element instanceof ModifierNodeElement) {
                    next.add((Modifier.Element) element);
                }
                return null;
            }
        });
        ArrayList<ModifierNode> nextNodes = new ArrayList<>(next.size());
        for (int i = 0; i < next.size(); i++) {
            ModifierNodeElement element = (ModifierNodeElement) next.get(i);
            ModifierNode node = null;
            if (i < elements.size()) {
                Modifier.Element old = elements.get(i);
                if (old.getClass() == element.getClass()) {
                    node = nodes.get(i);
                    nodes.set(i, null);
                    if (!old.equals(element)) {
                        element.update(node);
                    }
                }
            }
            if (node == null) {
                node = element.create();
            }
            nextNodes.add(node);
        }
        for (ModifierNode old : nodes) {
            if (old != null) {
                old.detach();
            }
        }
        elements.clear();
        elements.addAll(next);
        nodes.clear();
        nodes.addAll(nextNodes);
        buildLevels();
        if (owner != null) {
            for (ModifierNode node : nodes) {
                node.attach();
            }
        }
        invalidate();
    }

    /** Links the nodes and splits the chain into levels at each layout modifier. */
    void buildLevels() {
        innerCoordinator = new NodeCoordinator(this, null);
        ArrayList<NodeCoordinator> levels = new ArrayList<>();
        ArrayList<ModifierNode> pending = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            ModifierNode node = nodes.get(i);
            node.layoutNode = this;
            node.parent = i > 0 ? nodes.get(i - 1) : null;
            node.child = i + 1 < nodes.size() ? nodes.get(i + 1) : null;
            pending.add(node);
            if (node instanceof LayoutModifier) {
                NodeCoordinator level = new NodeCoordinator(this, (LayoutModifier) node);
                level.nodes.addAll(pending);
                pending.clear();
                levels.add(level);
            }
        }
        innerCoordinator.nodes.addAll(pending);
        levels.add(innerCoordinator);
        // Each node also knows the kinds of the nodes inside it (childKinds), as Compose's aggregate mask.
        for (int i = nodes.size() - 1; i >= 0; i--) {
            ModifierNode node = nodes.get(i);
            node.childKinds = node.kinds | (i + 1 < nodes.size() ? nodes.get(i + 1).childKinds : 0);
        }
        for (int i = 0; i < levels.size(); i++) {
            NodeCoordinator level = levels.get(i);
            level.wrapped = i + 1 < levels.size() ? levels.get(i + 1) : null;
            level.wrappedBy = i > 0 ? levels.get(i - 1) : null;
            for (ModifierNode node : level.nodes) {
                node.coordinator = level;
            }
        }
        outerCoordinator = levels.get(0);
    }

    public MeasureScope measureScope() {
        if (scope == null) {
            scope = new MeasureScope() {
                @Override
                public LayoutDirection getLayoutDirection() {
                    return layoutDirection;
                }

                @Override
                public float getDensity() {
                    return density.getDensity();
                }

                @Override
                public float getFontScale() {
                    return density.getFontScale();
                }
            };
        }
        return scope;
    }

    // Measuring and placing.

    @Override
    public Placeable measure(long constraints) {
        return outerCoordinator.measure(constraints);
    }

    /** Parent data from the chain, applied innermost first so outer modifiers win. */
    @Override
    public Object getParentData() {
        Object data = null;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            ModifierNode node = nodes.get(i);
            if (node instanceof ParentDataNode) {
                data = ((ParentDataNode) node).modifyParentData(density, data);
            }
        }
        return data;
    }

    public int getWidth() {
        return outerCoordinator.width;
    }

    public int getHeight() {
        return outerCoordinator.height;
    }

    public void invalidate() {
        if (owner != null) {
            owner.onTreeChanged();
        }
    }

    public void invalidateDraw() {
        if (owner != null) {
            owner.invalidate();
        }
    }

    long rootWindowOffset() {
        if (owner == null) {
            return 0L;
        }
        int[] loc = new int[2];
        owner.getLocationInWindow(loc);
        return Offsets.packF(loc[0], loc[1]);
    }

    // Drawing.

    public void draw(Canvas canvas) {
        if (placed) {
            drawLevel(canvas, outerCoordinator);
        }
    }

    void drawLevel(Canvas canvas, NodeCoordinator level) {
        int save = canvas.save();
        canvas.translate(level.x, level.y);
        if (level.layerBlock != null) {
            applyLayer(canvas, level);
        }
        drawNodes(canvas, level, 0);
        canvas.restoreToCount(save);
    }

    /** Runs the level's layer block and applies it: translation, scale and rotation about the centre, clip, alpha. */
    void applyLayer(Canvas canvas, NodeCoordinator level) {
        GraphicsLayerScopeImpl layer = new GraphicsLayerScopeImpl();
        layer.density = density;
        layer.size = Offsets.packF(level.width, level.height);
        Composer.call(level.layerBlock, layer);
        level.layerParamsCached = true;
        level.layerShape = layer.shape;
        level.layerClip = layer.clip;
        float cx = level.width / 2f, cy = level.height / 2f;
        // Only translation, rotationZ and scale are applied, always about the centre, whereas
        // Compose's graphics layer also applies rotationX, rotationY, cameraDistance, shadow and
        // the layer's transformOrigin.
        canvas.translate(layer.translationX, layer.translationY);
        canvas.rotate(layer.rotationZ, cx, cy);
        canvas.scale(layer.scaleX, layer.scaleY, cx, cy);
        // The clip is always the level's rectangle and the stored layerShape plays no part here,
        // unlike Compose, where clip = true clips the layer to its shape.
        if (layer.clip) {
            canvas.clipRect(0, 0, level.width, level.height);
        }
        if (layer.alpha < 1f) {
            canvas.saveLayerAlpha(0, 0, level.width, level.height, Math.round(Math.max(0f, layer.alpha) * 255));
        }
    }

    /** Draw nodes nest: each one's content is the rest of the level, then the inner levels and children. */
    void drawNodes(final Canvas canvas, final NodeCoordinator level, final int index) {
        for (int i = index; i < level.nodes.size(); i++) {
            ModifierNode node = level.nodes.get(i);
            final int next = i + 1;
            Runnable content = new Runnable() {
                @Override
                public void run() {
                    drawNodes(canvas, level, next);
                }
            };
            if (DrawDispatch.draw(node, canvas, level, content)) {
                return;
            }
        }
        if (level.wrapped != null) {
            drawLevel(canvas, level.wrapped);
        } else {
            for (int i = 0; i < children.size(); i++) {
                children.get(i).draw(canvas);
            }
        }
    }

    // Touch.

    /**
     * Collects the pointer nodes under (x, y) (in this node's parent-level pixels), outermost first, with
     * each one's level and local position; the last child drawn is asked first and, as in Compose, the
     * first child that yields a pointer node ends the search. Returns whether anything was added.
     */
    boolean hitTest(float x, float y, List<Object[]> out) {
        if (!placed) {
            return false;
        }
        int start = out.size();
        NodeCoordinator level = outerCoordinator;
        float lx = x, ly = y;
        while (level != null) {
            lx -= level.x;
            ly -= level.y;
            if (lx < 0 || ly < 0 || lx >= level.width || ly >= level.height) {
                // Outside this level: nothing inside it is hit; outer pointer nodes already added stay.
                break;
            }
            for (ModifierNode node : level.nodes) {
                if (node instanceof PointerInputNode) {
                    out.add(new Object[]{node, level, lx, ly});
                }
            }
            if (level.wrapped == null) {
                for (int i = children.size() - 1; i >= 0; i--) {
                    if (children.get(i).hitTest(lx, ly, out)) {
                        break;
                    }
                }
            }
            level = level.wrapped;
        }
        return out.size() > start;
    }
}
