// Stand-in for Compose ui's Density(context) and a package activity resolver, as one file names them (renamed).
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class Displays {
    // Finds the activity a package opens with, unless one is given; answers through the callback.
    public static final Resolver resolver = new Resolver() {
        @Override
        public void resolve(Context context, ResolveInfo resolveInfo, Boolean isDefault, String packageName, ResolveCallback callback) {
            ResolveInfo found = resolveInfo;
            if (found == null && packageName != null) {
                Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
                found = launch != null ? context.getPackageManager().resolveActivity(launch, 0) : null;
            }
            callback.onResolved(found);
        }
    };

    // The density of the context's display and its font scale.
    public static final ScreenDensity densityOf(Context context) {
        final float density = context.getResources().getDisplayMetrics().density;
        final float fontScale = context.getResources().getConfiguration().fontScale;
        return new ScreenDensity() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return fontScale;
            }
        };
    }
}
