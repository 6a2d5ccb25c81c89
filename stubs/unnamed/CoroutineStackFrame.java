// Stand-in for kotlin.coroutines.jvm.internal.CoroutineStackFrame (renamed): a frame that knows its caller.
package unnamed;

public interface CoroutineStackFrame extends kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    @Override
    CoroutineStackFrame getCallerFrame();

    @Override
    default StackTraceElement getStackTraceElement() {
        // Fixed at null, where kotlin leaves this abstract.
        return null;
    }
}
