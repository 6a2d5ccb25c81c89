/*
 * Loads a value from a DataSource and packages it with its hash and a count from handler into a
 * LoadResult. With retain, the load runs inside a child coroutine scope. Otherwise it goes through
 * the source's exclusive task runner.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

class SafeRunner(
    private val retain: Boolean,
    private val source: DataSource,
    private val handler: suspend (Boolean) -> Int,
) : suspend () -> LoadResult {

    override suspend fun invoke(): LoadResult {
        try {
            if (retain) {
                val value = coroutineScope { SuspendCalls.invokeBlock(SuspendInvoker(source, null, 1), this) }
                // A null value hashes to 0.
                val hash = value?.hashCode() ?: 0
                val count = handler(retain)
                return LoadResult(hash, count, value)
            }
            return source.tasks().runExclusive(ExclusiveTask(source, handler, null)) as LoadResult
        } catch (failure: SourceException) {
            val value = Ref.ObjectRef<Any?>()
            value.element = recover(failure)
            val count = Ref.IntRef()
            try {
                val task = RetryTask(value, source, count, handler, retain, null)
                if (retain) task() else source.tasks().runSerial(SuspendInvoker(task, null, 2))
            } catch (error: Throwable) {
                // Adding the retry error as suppressed keeps the original SourceException as the
                // one thrown, while both stack traces are kept.
                failure.addSuppressed(error)
                throw failure
            }
            return LoadResult(value.element?.hashCode() ?: 0, count.element, value.element)
        }
    }

    /**
     * Rethrows the failure it is given.
     */
    private suspend fun recover(failure: SourceException): Any? = throw failure
}
