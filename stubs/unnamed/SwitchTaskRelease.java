// Stand-in for the release callback a renamed result holder runs (renamed lambda): runs the switch task once more.
package unnamed;

public final class SwitchTaskRelease implements kotlin.jvm.functions.Function0<Object> {
    public final SwitchTask task;
    public final byte kind;

    public SwitchTaskRelease(SwitchTask task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return task.invoke();
    }
}
