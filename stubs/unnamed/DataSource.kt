// Stand-in for the renamed DataStore copy's storage connection: its coordinator of reads and writes, and a refresh.
package unnamed

interface DataSource {
    fun tasks(): Tasks

    suspend fun refresh()

    /** Serialises the work on one store (DataStore's InterProcessCoordinator). */
    interface Tasks {
        suspend fun runExclusive(block: Any?): Any?

        suspend fun runSerial(block: Any?): Any?

        suspend fun snapshot(): Any?
    }
}
