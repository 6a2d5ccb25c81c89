package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ClipOutlineProvider extends ViewOutlineProvider {
    public final byte kind;

    public ClipOutlineProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Kind 0 reports a full-size rectangle with alpha 0. Kind 1 copies a LayerView's outline,
        // offset by offsetX and offsetY truncated to int. It leaves the outline untouched for other views or a null
        // outline. Any other kind throws.
        switch (this.kind) {
            case 0:
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0f);
                return;
            case 1:
                if (view instanceof LayerView) {
                    LayerView layer = (LayerView) view;
                    Outline layerOutline = layer.outline;
                    if (layerOutline != null) {
                        outline.set(layerOutline);
                        float offsetX = layer.offsetX;
                        if (offsetX != 0.0f || layer.offsetY != 0.0f) {
                            outline.offset((int) offsetX, (int) layer.offsetY);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                view.getClass();
                throw new ClassCastException();
        }
    }
}
