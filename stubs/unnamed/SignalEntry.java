// Stand-in for one signal row of the home screen's wake report (renamed): which measure it is and how much it counted.
package unnamed;

public final class SignalEntry {
    public final Metric signal;
    public final float weight;

    public SignalEntry(Metric signal, float weight) {
        this.signal = signal;
        this.weight = weight;
    }
}
