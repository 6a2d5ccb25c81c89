// Stand-in for Compose ui-graphics' image-available callback resuming the layer snapshot (renamed).
package unnamed;

import android.media.Image;
import android.media.ImageReader;

/** Hands the next image of the reader to the waiting continuation, once. */
public final class ImageListener implements ImageReader.OnImageAvailableListener {
    public final kotlinx.coroutines.CancellableContinuation<Image> continuation;

    public ImageListener(kotlinx.coroutines.CancellableContinuation<Image> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        Image image = reader.acquireLatestImage();
        if (image != null && continuation.isActive()) {
            continuation.resumeWith(image);
        }
    }
}
