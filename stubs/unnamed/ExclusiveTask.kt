// Stand-in for the renamed DataStore copy's exclusive read (renamed suspend lambda): reads the source, then lets handler count it.
package unnamed

class ExclusiveTask(
    @JvmField val source: DataSource,
    @JvmField val handler: suspend (Boolean) -> Int,
    completion: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val value = source.tasks().snapshot()
        val count = handler(false)
        return LoadResult(value?.hashCode() ?: 0, count, value)
    }
}
