/*
 * Gives DataStore's state classes the names PreferenceMapper uses. The aliases add no types, so a
 * Success is a DataState and matches is-checks for either name.
 */
package unnamed

// PreferenceMapper's names for DataStore's states (StoreStates.kt / CoroutineTaskTypes.kt):
// data read, a failed read, not read yet, and a cached state that must be read again.
typealias Success = DataState
typealias Failure = ReadFailure
typealias Idle = Uninitialized
typealias Loading = UnreadState

/** A failed read's exception, under the name PreferenceMapper reads it by. */
val ReadFailure.error: Throwable get() = readException
