// Stand-in for a file's ComposableSingletons and small runtime helpers as one caller names them (renamed).
package unnamed;

import android.content.Context;

import com.aryanlanke.obderel.R;

public final class ComposeStatics {
    /** The home footer: the wake hint as body text (called with or without a scope receiver). */
    public static final ComposableLambda FOOTER_ITEM = new ComposableLambda(-1316349413, false, new Footer());

    static final class Footer implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            int flags = (Integer) changed;
            if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
                String hint = ((Context) c.consume(AndroidLocals.context)).getString(R.string.home_wake_hint);
                Components.text(c, hint, null, 0L, Components.BODY, false, 0);
            } else {
                c.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return invoke(null, composer, (Integer) changed | 16);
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
