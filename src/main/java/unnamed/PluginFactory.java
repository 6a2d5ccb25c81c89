package unnamed;

import android.content.Context;

/**
 * Builds a Plugin for the given context and request.
 */
public interface PluginFactory {
    Plugin create(Context context, DensityCompatHelper request);
}
