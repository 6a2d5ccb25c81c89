// Stand-in for androidx.window's DensityCompatHelper interface (renamed).
package unnamed;

import android.content.Context;

public interface DensityReader {
    float displayDensity(Context context);
}
