// Stand-in for a consumer of collected values (renamed): what SinkCollector hands each value to.
package unnamed

fun interface ValueSink {
    suspend fun accept(value: Any?)
}
