// Stand-in for kotlinx's AbortFlowException (renamed): stops a collection early, owned by its collector.
package unnamed

import java.util.concurrent.CancellationException

class RestartException(@JvmField val owner: Any?) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
