package unnamed;

/**
 * What the home screen says about the next alarm: IdleState (no alarm), NoneState (an alarm, but
 * not watched), WaitingState (watching starts later), WatchingState, AwakeState.
 */
public abstract class UpcomingState {
}
