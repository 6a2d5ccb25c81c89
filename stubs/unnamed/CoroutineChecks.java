// Stand-in for kotlinx.coroutines' isActive/ensureActive on a context (renamed).
package unnamed;

public final class CoroutineChecks {
    private CoroutineChecks() {
    }

    /** true unless the context's job is no longer active (a context without a job counts as active). */
    public static boolean isActive(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.Job job = context.get(kotlinx.coroutines.Job.Key);
        return job == null || job.isActive();
    }

    /** Throws the job's cancellation exception when the context's job is no longer active. */
    public static void ensureActive(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.Job job = context.get(kotlinx.coroutines.Job.Key);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }
}
