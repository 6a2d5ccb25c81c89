// Stand-in for kotlinx.coroutines.channels.BufferOverflow (renamed): the same values, readable from Java as BufferOverflow.X.
package unnamed

object BufferOverflow {
    @JvmField
    val SUSPEND = kotlinx.coroutines.channels.BufferOverflow.SUSPEND

    @JvmField
    val DROP_OLDEST = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST

    @JvmField
    val DROP_LATEST = kotlinx.coroutines.channels.BufferOverflow.DROP_LATEST
}
