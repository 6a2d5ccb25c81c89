/*
 * Pairs a measure with today's value and its goal, as immutable fields.
 */
package unnamed;

// One measure of the day against its goal; current is null while nothing was recorded.
public final class MetricEntry implements IconSource {
    public final Metric metric;
    public final Integer current;
    public final int goal;

    public MetricEntry(Metric metric, Integer current, int goal) {
        this.metric = metric;
        this.current = current;
        this.goal = goal;
    }

    // How the row's trailing value reads: done so far against the goal.
    @Override
    public String toString() {
        // Example: current 42 with goal 60 reads "42 / 60", and a null current reads "- / 60".
        return (current == null ? "-" : String.valueOf(current)) + " / " + goal;
    }
}
