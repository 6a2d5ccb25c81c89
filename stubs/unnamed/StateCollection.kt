// Stand-in for the Compose runtime's Flow.collectAsState (renamed): a state holding the flow's latest value.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object StateCollection {
    // The state starts at a StateFlow's current value (null for other flows) and takes every value the...
    @JvmStatic
    fun collect(flow: Any?, composer: Composer): SnapshotState {
        @Suppress("UNCHECKED_CAST")
        val source = flow as Flow<Any?>
        var held = composer.rememberedValue()
        if (held === Composer.EMPTY) {
            // A flow that is not a StateFlow starts the state at null here, while Compose's
            // collectAsState takes the initial value as an argument.
            held = SnapshotState(if (source is StateFlow<*>) source.value else null)
            composer.updateRememberedValue(held)
        }
        val state = held as SnapshotState
        val changed = composer.changed(source)
        val collector = composer.rememberedValue()
        if (changed || collector === Composer.EMPTY) {
            composer.updateRememberedValue(Collector(composer.effectScope(), source, state))
        }
        return state
    }

    private class Collector(val scope: CoroutineScope, val flow: Flow<Any?>, val state: SnapshotState) : Composer.RememberObserver {
        var job: Job? = null

        override fun onRemembered() {
            job = scope.launch { flow.collect { Components.write(state, it) } }
        }

        override fun onForgotten() {
            job?.cancel()
            job = null
        }
    }
}
