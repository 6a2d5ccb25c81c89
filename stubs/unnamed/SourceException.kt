// Stand-in for androidx.datastore.core.CorruptionException (renamed): the stored data could not be read.
package unnamed

open class SourceException(message: String?, cause: Throwable? = null) : java.io.IOException(message, cause)
