// Stand-in for Compose ui's AndroidCompositionLocals (LocalContext, LocalView, LocalConfiguration; renamed).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public final class AndroidLocals {
    public static final CompositionKey context = new CompositionKey("LocalContext", null);
    public static final CompositionKey view = new CompositionKey("LocalView", null);
    public static final CompositionKey configuration = new CompositionKey("LocalConfiguration", null);

    private AndroidLocals() {
    }

    /** The density the content sees: the display's. */
    public static final class ViewDensity extends SimpleDensity {
        public ViewDensity(float density, float fontScale) {
            super(density, fontScale);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ViewDensity && ((ViewDensity) o).density == density && ((ViewDensity) o).fontScale == fontScale;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
        }
    }

    /** The locals a host view's content starts with; parent (a CompositionLocalMap) is extended when given. */
    public static LocalsMap localsFor(View host, Object parent) {
        Context ctx = host.getContext();
        LocalsMap base = parent instanceof LocalsMap ? (LocalsMap) parent : LocalsMap.EMPTY;
        android.content.res.Configuration config = ctx.getResources().getConfiguration();
        ViewDensity density = new ViewDensity(ctx.getResources().getDisplayMetrics().density, config.fontScale);
        // Compose's own host view also provides LocalLifecycleOwner and
        // LocalSavedStateRegistryOwner; this stub provides only these five.
        return base.plus(new Object[]{
                context.provides(ctx),
                view.provides(host),
                configuration.provides(config),
                DensityLocals.LocalDensity.provides(density),
                LocalsHolder.LocalActivity.provides(activityOf(ctx)),
        });
    }

    static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
