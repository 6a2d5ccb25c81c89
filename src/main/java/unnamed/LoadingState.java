/*
 * One shared instance serves both roles. toString gives "Loading", and the private constructor
 * prevents other instances.
 */
package unnamed;

/**
 * Still loading: as a home status, the alarm is not known yet; as a panel state, the watch-window
 * picker is shown.
 */
public final class LoadingState extends UpcomingState implements UiState {
    public static final LoadingState Instance = new LoadingState();

    private LoadingState() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
