// Stand-in for the Compose runtime's Recomposer.State (renamed).
package unnamed;

public enum State {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
