// Stand-in for kotlinx.coroutines.flow.stateIn (renamed): shares a flow as a state flow in a scope.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

object FlowSharing {
    /** upstream's latest value (initial until it emits), collected in scope while started says so. */
    @JvmStatic
    fun share(upstream: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initial: Any?): ReadOnlyFlow =
        ReadOnlyFlow(upstream.stateIn(scope, started, initial))
}
