/*
 * A layout and semantics node driven by a layer block. Measuring passes the constraints straight
 * to the child and reports the child's own width and height, with placement handled by a
 * DispatchContinuation built from the placeable and this node. For semantics it obtains the
 * layer's shape and clip, either from values cached on the coordinator or by running the block on
 * a shared GraphicsLayerScopeImpl, and records the shape only when clip is on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BlockGraphicsLayerModifier extends ModifierNode implements LayoutNodeModifier, SemanticsNodeModifier {

    public Function1 layerBlock;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        DispatchContinuation placement = new DispatchContinuation(placeable,
         this, (byte) 5);
        return scope.layout(width,
                        height,
            EmptyMap.INSTANCE, placement);
    }

    @Override
    public final boolean shouldMergeDescendants() {
        return false;
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        Shape shape = null;
        boolean clip = false;
        NodeCoordinator coordinator = Flows.requireCoordinator(this, 2);
        // Cached shape and clip on the coordinator are reused when present, so the block runs only
        // when nothing is cached.
        if (!coordinator.layerParamsCached) {
            // Run the block on a shared scope to read the layer's shape and clip
            if (GraphicsLayerScopeImpl.shared == null) {
                GraphicsLayerScopeImpl.shared = new GraphicsLayerScopeImpl();
            } else {
                GraphicsLayerScopeImpl.shared.reset();
            }
            GraphicsLayerScopeImpl scopeImpl = GraphicsLayerScopeImpl.shared;
            // Density and size are filled in after the scope is created or reset and before the
            // block runs, so the block can read them.
            scopeImpl.density = coordinator.layoutNode.density;
            scopeImpl.size = FlowKt.toSize(coordinator.measuredSize);
            Snapshot snapshot = Snapshots.current();
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.getReadObserver();
            } else {
                readObserver = null;
            }
            // The block runs under makeCurrentNonObservable, and the finally restores the prior
            // snapshot and saved read observer even when the block throws.
            Snapshot previous = Snapshots.makeCurrentNonObservable(snapshot);
            try {
                layerBlock.invoke(scopeImpl);
            } finally {
                Snapshots.restoreNonObservable(snapshot, previous, readObserver);
            }
            Shape scopeShape = scopeImpl.shape;
            boolean scopeClip = scopeImpl.clip;
            shape = scopeShape;
            clip = scopeClip;
        } else {
            shape = coordinator.layerShape;
            clip = coordinator.layerClip;
        }
        // Without clip no shape is set at all, so an unclipped layer's shape never reaches
        // semantics.
        if (clip) {
            SemanticsSetters.setShape(receiver, shape);
        }
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.layerBlock + ')';
    }

    public BlockGraphicsLayerModifier(Function1 block) {
        this.layerBlock = block;
    }

}
