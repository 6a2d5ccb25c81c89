// Stand-in for an action callback, () -> Unit (renamed).
package unnamed;

public interface UiAction extends Action {
}
