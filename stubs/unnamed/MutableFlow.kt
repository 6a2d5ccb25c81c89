// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (renamed): a real kotlinx state flow holding value.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class MutableFlow private constructor(private val state: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by state, DataFlow {
    constructor(initial: Any?) : this(MutableStateFlow(initial))

    override fun toString(): String = "MutableFlow($value)"
}
