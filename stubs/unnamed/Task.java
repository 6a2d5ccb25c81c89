// Stand-in for a composable task block of the renamed copy (one kind of Block).
package unnamed;

public interface Task extends Block, kotlin.jvm.functions.Function0<Object> {
}
