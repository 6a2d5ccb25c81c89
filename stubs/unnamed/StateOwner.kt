// Stand-in for an owner of an observable state flow (renamed).
package unnamed

/** The flow of the owner's state (a MutableStateHolder), or null when it has none. */
interface StateOwner {
    fun stateFlow(): Any?
}
