// Stand-in for the lambdas of androidx.activity's SystemBarStyle (renamed): kind 16 detects dark mode.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class ScrimLambda implements kotlin.jvm.functions.Function1 {
    public final byte kind;

    public ScrimLambda(byte kind) {
        this.kind = kind;
    }

    /** resources -> whether the night (dark) UI mode is on. */
    @Override
    public Object invoke(Object resources) {
        int mode = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
