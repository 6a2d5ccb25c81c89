// Stand-in for androidx.compose.foundation.interaction.Interaction (renamed): something an event bus carries.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface Event

/** SharedEventBus.emit from Kotlin suspend code (the Java member takes its continuation explicitly). */
suspend fun SharedEventBus.emit(event: Event) {
    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> emit(event, Continuations.adapt(cont)) }
}
