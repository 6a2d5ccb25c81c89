/*
 * One shared instance stands for the no-alarm status, and no other can be made.
 */
package unnamed;

/** No alarm is set. */
public final class IdleState extends UpcomingState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
