// Stand-in for a renamed library resolver: resolves an activity for a package, answering through a callback.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public interface Resolver {
    // Finds the activity a package opens with, unless one is given; answers through the callback.
    Resolver LAUNCH_ACTIVITY = new Resolver() {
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

    void resolve(Context context, ResolveInfo resolveInfo, Boolean isDefault, String packageName, ResolveCallback callback);
}
