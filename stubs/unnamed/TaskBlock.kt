// Stand-in for the work of a renamed cancellable scope block (renamed suspend lambda of its handle).
package unnamed

fun interface TaskBlock {
    suspend fun run(handle: TaskHandle?)
}
