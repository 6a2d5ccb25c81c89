// Stand-in for the restart block of ComposeUtils.showDurationPicker (renamed lambda, kind 2): re-invokes it with the same arguments.
package unnamed;

import java.time.Duration;
import kotlin.jvm.functions.Function1;

public final class ScopeLambdas implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final Duration initialDuration;
    public final Duration minDuration;
    public final Duration maxDuration;
    public final Function1 onDone;
    public final int changed;
    public final byte kind;

    public ScopeLambdas(String title, Duration initialDuration, Duration minDuration, Duration maxDuration, Function1 onDone, int changed, byte kind) {
        this.title = title;
        this.initialDuration = initialDuration;
        this.minDuration = minDuration;
        this.maxDuration = maxDuration;
        this.onDone = onDone;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeUtils.showDurationPicker(title, initialDuration, minDuration, maxDuration, onDone, (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
