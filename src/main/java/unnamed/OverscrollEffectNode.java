/*
 * Draws Android EdgeEffect overscroll glows for the four sides of its content, in one of two modes
 * fixed by the constructor. Mode 0 draws the content straight to the canvas, then each active edge
 * on top, rotated and shifted inward by the content padding. Mode 1 records content and edges into
 * a lazily created RenderNode and draws that node back. Between those steps it draws and finishes
 * pull effects and feeds each still-pulled edge into its pull effect. Both modes store the draw
 * size in layoutState and call invalidate when any edge draw reports it needs another frame.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffectNode extends ModifierNodeBase implements DrawModifier {
    /**
     * 0 from the padding constructor and 1 from the other; draw treats any value but 0 as mode 1.
     */
    public final byte mode;
    public final LayoutState layoutState;
    public final EdgeEffects edgeEffects;
    // Holds the content padding in mode 0 and the lazily created render node otherwise.
    public Object cache;

    /**
     * attach(root) comes last, once mode, state, effects and padding are in place.
     */
    public OverscrollEffectNode(ModifierContext root,
                         LayoutState layoutState,
                         EdgeEffects edgeEffects,
                         PaddingValues contentPadding) {
        super();
        this.mode = 0;
        this.layoutState = layoutState;
        this.edgeEffects = edgeEffects;
        this.cache = contentPadding;
        attach(root);
    }

    /**
     * cache starts null here, so getRenderNode creates the node on first use.
     */
    public OverscrollEffectNode(ModifierContext root,
                         LayoutState layoutState,
                         EdgeEffects edgeEffects) {
        super();
        this.mode = 1;
        this.layoutState = layoutState;
        this.edgeEffects = edgeEffects;
        attach(root);
    }

    /**
     * Creates the node once through RenderNodes.create and reuses it for every later frame. Only
     * the mode 1 path calls this; in mode 0 cache holds the padding and the cast would throw.
     */
    public RenderNode getRenderNode() {
        RenderNode rn = (RenderNode) cache;
        if (rn == null) {
            rn = RenderNodes.create();
            cache = rn;
        }
        return rn;
    }

    /**
     * Rotates about the canvas origin with no translation; a zero angle skips save and restore.
     * Returns EdgeEffect.draw's result, true while the effect still animates.
     */
    public static boolean drawEdgeRotated(float rotationDegrees, EdgeEffect edge, Canvas canvas) {
        boolean needsInvalidate = false;
        if (rotationDegrees == 0.0f) {
            needsInvalidate = edge.draw(canvas);
        } else {
            int save = canvas.save();
            canvas.rotate(rotationDegrees);
            needsInvalidate = edge.draw(canvas);
            canvas.restoreToCount(save);
        }
        return needsInvalidate;
    }

    /**
     * offset holds x in the high 32 bits and y in the low 32 bits, as UnsafeLongConstructor packs
     * them. restoreToCount undoes both the rotate and the translate.
     */
    public static boolean drawEdgeTranslated(float rotationDegrees, long offset, EdgeEffect edge, Canvas canvas) {
        int save = canvas.save();
        canvas.rotate(rotationDegrees);
        canvas.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
        boolean needsInvalidate = edge.draw(canvas);
        canvas.restoreToCount(save);
        return needsInvalidate;
    }

    @Override
    public final void draw(DrawScope drawScope) {
        DrawContext ctx;
        switch (this.mode) {
        case 0: {
            PaddingValues contentPadding = (PaddingValues) this.cache;
            ctx = drawScope.context;
            // The size is stored even for an empty area, before the early return.
            layoutState.setSize(ctx.getSize());
            if (SizeUtils.isEmpty(ctx.getSize())) {
                drawScope.drawContent();
                return;
            }
            // Content is drawn first so the glows land on top of it.
            drawScope.drawContent();
            layoutState.state.getValue();
            Canvas c = CanvasAdapter.toAndroidCanvas(ctx.params.getCanvas());
            EdgeEffects eff = edgeEffects;
            boolean invalidate = false;
            if (EdgeEffects.isActive(eff.leftEdge)) {
                EdgeEffect l = eff.createLeftEdge();
                // Rotating by 270 maps an edge point (x, y) to screen (y + left padding, height -
                // x). So translating by (-height, leftPadding) lays the edge down the left side,
                // inset by the padding.
                long off = UnsafeLongConstructor(-Float.intBitsToFloat((int) (ctx.getSize() & 0xFFFFFFFFL)),
                        drawScope.toPx(contentPadding.calculateLeftPadding(drawScope.getLayoutDirection())));
                invalidate = drawEdgeTranslated(270.0f, off, l, c);
            }
            if (EdgeEffects.isActive(eff.topEdge)) {
                EdgeEffect t = eff.createTopEdge();
                boolean b = drawEdgeTranslated(0.0f, UnsafeLongConstructor(0.0f, drawScope.toPx(contentPadding.top)), t, c);
                invalidate = invalidate || b;
            }
            if (EdgeEffects.isActive(eff.rightEdge)) {
                EdgeEffect r = eff.createRightEdge();
                int w = MathUtils.roundToInt(Float.intBitsToFloat((int) (ctx.getSize() >> 32)));
                // Rotating by 90 maps (x, y) to screen (w - right padding - y, x). With width 400
                // and right padding 16, depth y sits at screen x = 384 - y.
                long off = UnsafeLongConstructor(0.0f, -w + drawScope.toPx(contentPadding.calculateRightPadding(drawScope.getLayoutDirection())));
                boolean b = drawEdgeTranslated(90.0f, off, r, c);
                invalidate = invalidate || b;
            }
            if (EdgeEffects.isActive(eff.bottomEdge)) {
                EdgeEffect bEdge = eff.createBottomEdge();
                // Rotating by 180 maps (x, y) to (width - x, height - bottom padding - y), putting
                // the edge along the bottom, inset by the padding.
                long off = UnsafeLongConstructor(-Float.intBitsToFloat((int) (ctx.getSize() >> 32)),
                        drawScope.toPx(contentPadding.bottom) - Float.intBitsToFloat((int) (ctx.getSize() & 0xFFFFFFFFL)));
                boolean b = drawEdgeTranslated(180.0f, off, bEdge, c);
                invalidate = invalidate || b;
            }
            if (invalidate) layoutState.invalidate();
            return;
        }

        default: {
            ctx = drawScope.context;
            layoutState.setSize(ctx.getSize());
            Canvas nativeCanvas = CanvasAdapter.toAndroidCanvas(ctx.params.getCanvas());
            layoutState.state.getValue();
            if (SizeUtils.isEmpty(ctx.getSize())) {
                drawScope.drawContent();
                return;
            }
            // drawRenderNode needs a hardware-accelerated canvas. In software all eight edge and
            // pull effects are finished, and only the content is drawn.
            if (!nativeCanvas.isHardwareAccelerated()) {
                EdgeEffect e;
                if (null != (e = edgeEffects.topEdge)) e.finish();
                if (null != (e = edgeEffects.bottomEdge)) e.finish();
                if (null != (e = edgeEffects.leftEdge)) e.finish();
                if (null != (e = edgeEffects.rightEdge)) e.finish();
                if (null != (e = edgeEffects.topPull)) e.finish();
                if (null != (e = edgeEffects.bottomPull)) e.finish();
                if (null != (e = edgeEffects.leftPull)) e.finish();
                if (null != (e = edgeEffects.rightPull)) e.finish();
                drawScope.drawContent();
                return;
            }
            // p is a 30 dp margin in pixels. v and h tell whether any top/bottom or left/right
            // effect needs drawing.
            float p = drawScope.toPx(30.0f);
            EdgeEffects effs = edgeEffects;
            boolean v = EdgeEffects.isActive(effs.topEdge) || EdgeEffects.hasPull(effs.topPull) || EdgeEffects.isActive(effs.bottomEdge) || EdgeEffects.hasPull(effs.bottomPull);
            boolean h = EdgeEffects.isActive(effs.leftEdge) || EdgeEffects.hasPull(effs.leftPull) || EdgeEffects.isActive(effs.rightEdge) || EdgeEffects.hasPull(effs.rightPull);
            // With effects on one axis only, the node grows by 2p on the other axis, and the
            // content is recorded shifted by p there. Worked case: p = 60 px and only a top glow
            // gives a node of canvas width + 120, content recorded at x = 60 (tx) and the node
            // drawn at x = -60, so the content lands where it was. With neither axis active, the
            // content is drawn directly.
            if (v && h) {
                RenderNodes.setSize(getRenderNode(), nativeCanvas.getWidth(), nativeCanvas.getHeight());
            } else if (v) {
                RenderNodes.setSize(getRenderNode(), nativeCanvas.getWidth() + MathUtils.roundToInt(p) * 2, nativeCanvas.getHeight());
            } else if (h) {
                RenderNodes.setSize(getRenderNode(), nativeCanvas.getWidth(), nativeCanvas.getHeight() + MathUtils.roundToInt(p) * 2);
            } else {
                drawScope.drawContent();
                return;
            }
            RecordingCanvas roc = getRenderNode().beginRecording();
            boolean invalidate = false;
            EdgeEffect e;
            // Each side draws its pull effect first, rotated opposite its edge, then finishes it.
            // A still-pulled edge below then feeds that effect, so the value it receives is drawn
            // on the next pass. Pull draw results do not affect invalidation.
            if (EdgeEffects.hasPull(effs.leftPull)) {
                e = effs.leftPull;
                if (null == e) effs.leftPull = e = effs.createPullEffect(Orientation.Horizontal);
                drawEdgeRotated(90.0f, e, roc);
                e.finish();
            }
            if (EdgeEffects.isActive(effs.leftEdge)) {
                e = effs.createLeftEdge();
                boolean b = drawEdgeRotated(270.0f, e, roc);
                invalidate = invalidate || b;
                if (EdgeEffects.hasPull(effs.leftEdge)) {
                    // Left and right edges read the low 32 bits of layoutState's offset, top and
                    // bottom the high 32 bits. Left and bottom use 1 - offset because their 270
                    // and 180 rotations run the edge's axis the opposite way on screen to right
                    // and top.
                    float offset = Float.intBitsToFloat((int) (layoutState.getOffset() & 0xFFFFFFFFL));
                    EdgeEffect le = effs.leftPull;
                    if (null == le) effs.leftPull = le = effs.createPullEffect(Orientation.Horizontal);
                    // From API 31 the edge's current distance is handed over through
                    // onPullDistance; older releases only get onPull with a zero delta.
                    if (Build.VERSION.SDK_INT >= 31) EdgeEffectCompat.onPullDistance(le, EdgeEffectCompat.getDistance(e), 1.0f - offset);
                    else le.onPull(0.0f, 1.0f - offset);
                }
            }
            if (EdgeEffects.hasPull(effs.topPull)) {
                e = effs.topPull;
                if (null == e) effs.topPull = e = effs.createPullEffect(Orientation.Vertical);
                drawEdgeRotated(180.0f, e, roc);
                e.finish();
            }
            if (EdgeEffects.isActive(effs.topEdge)) {
                e = effs.createTopEdge();
                boolean b = drawEdgeRotated(0.0f, e, roc);
                invalidate = invalidate || b;
                if (EdgeEffects.hasPull(effs.topEdge)) {
                    float offset = Float.intBitsToFloat((int) (layoutState.getOffset() >> 32));
                    EdgeEffect te = effs.topPull;
                    if (null == te) effs.topPull = te = effs.createPullEffect(Orientation.Vertical);
                    if (Build.VERSION.SDK_INT >= 31) EdgeEffectCompat.onPullDistance(te, EdgeEffectCompat.getDistance(e), offset);
                    else te.onPull(0.0f, offset);
                }
            }
            if (EdgeEffects.hasPull(effs.rightPull)) {
                e = effs.rightPull;
                if (null == e) effs.rightPull = e = effs.createPullEffect(Orientation.Horizontal);
                drawEdgeRotated(270.0f, e, roc);
                e.finish();
            }
            if (EdgeEffects.isActive(effs.rightEdge)) {
                e = effs.createRightEdge();
                boolean b = drawEdgeRotated(90.0f, e, roc);
                invalidate = invalidate || b;
                if (EdgeEffects.hasPull(effs.rightEdge)) {
                    float offset = Float.intBitsToFloat((int) (layoutState.getOffset() & 0xFFFFFFFFL));
                    EdgeEffect re = effs.rightPull;
                    if (null == re) effs.rightPull = re = effs.createPullEffect(Orientation.Horizontal);
                    if (Build.VERSION.SDK_INT >= 31) EdgeEffectCompat.onPullDistance(re, EdgeEffectCompat.getDistance(e), offset);
                    else re.onPull(0.0f, offset);
                }
            }
            if (EdgeEffects.hasPull(effs.bottomPull)) {
                e = effs.bottomPull;
                if (null == e) effs.bottomPull = e = effs.createPullEffect(Orientation.Vertical);
                drawEdgeRotated(0.0f, e, roc);
                e.finish();
            }
            if (EdgeEffects.isActive(effs.bottomEdge)) {
                e = effs.createBottomEdge();
                boolean b = drawEdgeRotated(180.0f, e, roc);
                invalidate = invalidate || b;
                if (EdgeEffects.hasPull(effs.bottomEdge)) {
                    float offset = 1.0f - Float.intBitsToFloat((int) (layoutState.getOffset() >> 32));
                    EdgeEffect be = effs.bottomPull;
                    if (null == be) effs.bottomPull = be = effs.createPullEffect(Orientation.Vertical);
                    if (Build.VERSION.SDK_INT >= 31) EdgeEffectCompat.onPullDistance(be, EdgeEffectCompat.getDistance(e), offset);
                    else be.onPull(0.0f, offset);
                }
            }
            if (invalidate) layoutState.invalidate();
            float tx = h ? 0.0f : p;
            float ty = v ? 0.0f : p;
            LayoutDirection dir = drawScope.getLayoutDirection();
            // The draw params are pointed at a RecordingScope over the node's RecordingCanvas, so
            // drawContent records into the node. The previous density, direction, canvas, size and
            // block are saved first.
            RecordingScope rec = new RecordingScope();
            rec.canvas = roc;
            long sz = ctx.getSize();
            DrawParams params = ctx.params;
            Density prevDensity = params.getDensity();
            LayoutDirection prevDir = params.getLayoutDirection();
            ComposeCanvas prevCanvas = params.getCanvas();
            long prevSz = params.getSize();
            DrawBlock prevBlock = (DrawBlock) params.block;
            params.setDensity(drawScope);
            params.setLayoutDirection(dir);
            params.setCanvas(rec);
            params.setSize(sz);
            params.block = null;
            rec.begin();
            // The nested finally blocks undo the layer translate and restore every saved param
            // even if drawing the content throws.
            try {
                params = ctx.params;
                ((GraphicsLayerImpl) params.layer).translate(tx, ty);
                try {
                    drawScope.drawContent();
                } finally {
                    params = ctx.params;
                    ((GraphicsLayerImpl) params.layer).translate(-tx, -ty);
                }
            } finally {
                rec.end();
                params = ctx.params;
                params.setDensity(prevDensity);
                params.setLayoutDirection(prevDir);
                params.setCanvas(prevCanvas);
                params.setSize(prevSz);
                params.block = prevBlock;
            }
            // Recording must be closed before the node is drawn. The canvas shift by -tx, -ty
            // cancels the shift applied to the content inside the node.
            getRenderNode().endRecording();
            int sv = nativeCanvas.save();
            nativeCanvas.translate(-tx, -ty);
            nativeCanvas.drawRenderNode(getRenderNode());
            nativeCanvas.restoreToCount(sv);
        }
        }
    }

    /**
     * Packs raw float bits, x high and y low; the mask stops a negative y's sign extension from
     * overwriting x. For example, (1.0f, 0.0f) gives 0x3F80000000000000.
     */
    private static long UnsafeLongConstructor(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | ((long) Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
