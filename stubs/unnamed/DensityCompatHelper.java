// Stand-in for androidx.window's DensityCompatHelper (renamed).
package unnamed;

import android.content.Context;

public class DensityCompatHelper {
    public static final DensityCompatHelper INSTANCE = new DensityCompatHelper();

    /** The display density of the context's resources. */
    public float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
