// Stand-in for the wake-score row's trailing content (renamed): the percentage as text.
package unnamed;

public final class PercentLambda extends ScopedContent {
    public final int percent;

    public PercentLambda(int percent) {
        this.percent = percent;
    }

    @Override
    protected void content(Object scope, Composer c) {
        Components.text(c, percent + "%", null, 0L, Components.TITLE, true, 1);
    }
}
