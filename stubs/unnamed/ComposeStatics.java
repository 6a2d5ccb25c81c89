// Stand-in for a file's ComposableSingletons and small runtime helpers as one caller names them (renamed).
package unnamed;

import android.content.Context;

import com.aryanlanke.obderel.R;

public final class ComposeStatics {
    /** The home footer: the wake hint as body text (called with or without a scope receiver). */
    public static final ComposableLambda FOOTER_ITEM = new ComposableLambda(-1316349413, false, new Footer());

    static final class Footer extends ScopedContent {
        @Override
        protected void content(Object scope, Composer c) {
            String hint = ((Context) c.consume(AndroidLocals.context)).getString(R.string.home_wake_hint);
            Components.text(c, hint, null, 0L, Components.BODY, false, 0);
        }
    }

    private ComposeStatics() {
    }

    /** rememberComposableLambda. */
    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    public static boolean isEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
