// Stand-in for the wake-score row's trailing content (renamed): the percentage as text.
package unnamed;

public final class PercentLambda implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final int percent;

    public PercentLambda(int percent) {
        this.percent = percent;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            Components.text(c, percent + "%", null, 0L, Components.TITLE, true, 1);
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
