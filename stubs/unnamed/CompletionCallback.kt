// Stand-in for a completion callback of the renamed coroutine copy: run once a body has finished.
package unnamed

fun interface CompletionCallback {
    fun run()
}
