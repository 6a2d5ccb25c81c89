// Stand-in for how the watch window bar labels its ends (renamed): with times, or bare.
package unnamed;

public final class DisplaySpec {
    public final boolean showTimes;

    public DisplaySpec(boolean showTimes) {
        this.showTimes = showTimes;
    }
}
