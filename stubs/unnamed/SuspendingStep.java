// Stand-in for a renamed suspend function object (renamed): re-entered with its receiver and its frame.
package unnamed;

public interface SuspendingStep {
    Object invoke(Object receiver, ContinuationImpl continuation);
}
