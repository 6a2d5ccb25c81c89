// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot (renamed): a collector's slot in a shared flow.
package unnamed

class SharedSlot {
    @JvmField
    var index: Long = -1L

    @JvmField
    var continuation: kotlin.coroutines.Continuation<Unit>? = null
}
