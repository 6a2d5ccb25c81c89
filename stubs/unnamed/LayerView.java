// Stand-in for Compose ui's ViewLayer (a View drawing one graphics layer) (renamed).
package unnamed;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;

/** A view for one layer: its outline (null = none) and the offset the outline is shifted by. */
public class LayerView extends View {
    public Outline outline;
    public float offsetX;
    public float offsetY;

    public LayerView(Context context) {
        super(context);
    }
}
