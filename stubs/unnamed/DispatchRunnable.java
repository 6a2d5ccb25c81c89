// Stand-in for a Runnable posted to a UI dispatcher's Handler (renamed): runs its block.
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final Runnable block;

    public DispatchRunnable(Runnable block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.run();
    }
}
