// Stand-in for a renamed library resolver: resolves an activity for a package, answering through a callback.
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public interface Resolver {
    void resolve(Context context, ResolveInfo resolveInfo, Boolean isDefault, String packageName, ResolveCallback callback);
}
