// Stand-in for the owner of a chained exception handler (renamed): holds the context whose handler comes next.
package unnamed;

public class JobContext {
    public final kotlin.coroutines.CoroutineContext context;

    public JobContext(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }
}
