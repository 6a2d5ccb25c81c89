// Stand-in for a file's ComposableSingletons (renamed): the add card's trailing "+".
package unnamed;

public final class StaticLambdas {
    public static final ComposableLambda ADD_TRAILING = new ComposableLambda(-1747398210, false, new Plus());

    static final class Plus implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            int flags = (Integer) changed;
            if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
                Components.text(c, "+", null, 0L, Components.HEADLINE, true, 1);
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

    private StaticLambdas() {
    }
}
