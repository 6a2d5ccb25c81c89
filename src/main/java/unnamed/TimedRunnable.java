/*
 * Delayed task that resumes its block on the stored TaskFlags when run; toString appends the block
 * to the base description.
 */
package unnamed;

public final class TimedRunnable extends DelayedTask {
    public final TaskFlags exec;
    public final Resumable block;

    public TimedRunnable(TaskFlags exec, long timeMillis, Resumable block) {
        super(timeMillis);
        this.exec = exec;
        this.block = block;
    }

    @Override
    public void run() {
        this.block.resumeOn(this.exec);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(this.block);
        return builder.toString();
    }
}
