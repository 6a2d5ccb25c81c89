// Stand-in for a completion holder of the renamed copy: the state handed on when the task completes.
package unnamed;

public class TaskState {
    public Object state;

    public TaskState(Object state) {
        this.state = state;
    }
}
