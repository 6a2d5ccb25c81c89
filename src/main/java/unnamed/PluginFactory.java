package unnamed;

import android.content.Context;

/**
 * Builds a Plugin for the given context; its density is read through densityCompatHelper.
 */
public interface PluginFactory {
    Plugin create(Context context, DensityCompatHelper densityCompatHelper);
}
