// Stand-in for DataStore's update body run in a coroutineScope (renamed): the transform applied to the cached data.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** kind 2: runs the suspend lambda [block] with the cached data's value (null when nothing is cached). */
class StoreUpdate(@JvmField val block: Any?, @JvmField val cached: Any?, completion: Any?, @JvmField val kind: Byte) : Invokable {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { Scopes.invokeLambda(block, (cached as? DataState)?.value) })
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
