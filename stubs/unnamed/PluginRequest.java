// Stand-in for androidx.window's DensityCompatHelper (renamed).
package unnamed;

import android.content.Context;

public class PluginRequest {
    public static final PluginRequest INSTANCE = new PluginRequest();

    /** The display density of the context's resources. */
    public float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
