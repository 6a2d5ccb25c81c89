// Stand-in for kotlinx.coroutines.flow.MutableStateFlow as the recomposer's state (renamed): compareAndSet, value, collect.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class AtomicStateFlow private constructor(private val state: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by state {
    constructor(initial: Any?) : this(MutableStateFlow(initial))

    override fun toString(): String = "AtomicStateFlow($value)"
}
