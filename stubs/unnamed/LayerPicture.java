// Stand-in for Compose ui's PictureDrawable-style recording of a graphics layer (renamed): an android Picture of the layer.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Picture;

public final class LayerPicture extends Picture {
    public LayerPicture(DrawLayer layer) {
        long size = layer.getSize();
        Canvas canvas = beginRecording(Offsets.x(size), Offsets.y(size));
        layer.draw(new CanvasWrapper(canvas), null);
        endRecording();
    }
}
