// Stand-in for the node keeping a drag's VelocityTracker (renamed).
package unnamed;

public class VelocityTrackerNode extends ModifierNode {
    public Object tracker = new VelocityTracker();
}
