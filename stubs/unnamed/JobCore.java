// Stand-in for kotlinx.coroutines.JobSupport (renamed): the job that takes completion handlers directly; Job implements it.
package unnamed;

public interface JobCore extends JobHandle {
    CompletionHandle attachHandler(boolean invokeImmediately, CompletionHandler handler);
}
