// Stand-in for kotlinx.coroutines.Job (renamed): another name of the job; Job implements it.
package unnamed;

public interface JobHandle extends kotlinx.coroutines.Job, Cancellable {
    java.util.concurrent.CancellationException cancellationException();

    CompletionHandle onCompletion(boolean onCancelling, boolean invokeImmediately, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler);
}
