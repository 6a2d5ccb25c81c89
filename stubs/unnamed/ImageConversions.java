// Stand-in for Compose ui-graphics' Image -> Bitmap copy of a layer snapshot (renamed).
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

public final class ImageConversions {
    /** Copies an RGBA_8888 image's single plane into a new bitmap of its size. */
    public static Bitmap toBitmap(Image image) {
        Image.Plane plane = image.getPlanes()[0];
        int pixelStride = plane.getPixelStride();
        int rowStride = plane.getRowStride();
        int width = image.getWidth();
        int rowPadding = rowStride - pixelStride * width;
        Bitmap padded = Bitmap.createBitmap(width + rowPadding / pixelStride, image.getHeight(), Bitmap.Config.ARGB_8888);
        ByteBuffer buffer = plane.getBuffer();
        padded.copyPixelsFromBuffer(buffer);
        return rowPadding == 0 ? padded : Bitmap.createBitmap(padded, 0, 0, width, image.getHeight());
    }
}
