// Stand-in for kotlinx.coroutines.flow.internal.AbortFlowException (renamed): ends a collect early; owner tells whose it is.
package unnamed

class FlowAbortedException(@JvmField val owner: Any?) : java.util.concurrent.CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable = this
}
