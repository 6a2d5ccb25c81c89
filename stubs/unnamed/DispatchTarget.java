// Stand-in for what a posted DispatchTask/DelayedDispatch runs (renamed): the owner's pending dispatch.
package unnamed;

public interface DispatchTarget {
    void dispatch();
}
