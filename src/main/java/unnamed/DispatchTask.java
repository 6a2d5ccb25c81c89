/*
 * Runnable that forwards to target.dispatch(). The kind byte chooses a switch case, and every
 * case, including unrecognised values, makes that same single call and then returns.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final DispatchTarget target;
    public final byte kind;

    public DispatchTask(DispatchTarget target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.dispatch();
                return;
            case 1:
                this.target.dispatch();
                return;
            case 2:
                this.target.dispatch();
                return;
            default:
                this.target.dispatch();
                return;
        }
    }
}
