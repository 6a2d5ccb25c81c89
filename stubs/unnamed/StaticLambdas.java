// Stand-in for a file's ComposableSingletons (renamed): the add card's trailing "+".
package unnamed;

public final class StaticLambdas {
    public static final ComposableLambda ADD_TRAILING = new ComposableLambda(-1747398210, false, new Plus());

    static final class Plus extends ScopedContent {
        @Override
        protected void content(Object scope, Composer c) {
            Components.text(c, "+", null, 0L, Components.HEADLINE, true, 1);
        }
    }

    private StaticLambdas() {
    }
}
