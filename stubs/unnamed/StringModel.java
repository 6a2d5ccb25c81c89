// Stand-in for Compose ui's stringResource/pluralStringResource (renamed).
package unnamed;

import android.content.Context;

public final class StringModel {
    static Context context(Composer composer) {
        return (Context) composer.consume(AndroidLocals.context);
    }

    public static final String getString(int id, Composer composer) {
        return context(composer).getResources().getString(id);
    }

    public static final String getStringFormat(int id, Object[] formatArgs, Composer composer) {
        return context(composer).getResources().getString(id, formatArgs);
    }

    public static final String getPluralString(int id, int count, Object[] formatArgs, Composer composer) {
        return context(composer).getResources().getQuantityString(id, count, formatArgs);
    }
}
