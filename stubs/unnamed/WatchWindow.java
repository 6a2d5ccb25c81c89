// Stand-in for the settings view model's window state (renamed): the length of the current watch window.
package unnamed;

public final class WatchWindow {
    public final java.time.Duration duration;

    public WatchWindow(java.time.Duration duration) {
        this.duration = duration;
    }
}
