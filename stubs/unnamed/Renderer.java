// Stand-in for a renamed view-bound renderer holding the job that drives it.
package unnamed;

public class Renderer {
    /** The running job; cancelled and cleared when the renderer is released. */
    public Job job;
}
