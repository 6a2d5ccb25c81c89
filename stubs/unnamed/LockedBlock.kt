// Stand-in for the body of MutatorMutex.mutateWith (renamed lambda): runs task as the lock's only mutation.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LockedBlock(
    @JvmField val priority: LockPriority,
    @JvmField val lock: Any?,
    @JvmField val task: Any?,
    @JvmField val receiver: Any?,
    completion: Any?,
) : Invokable {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { (lock as MutatorLock).mutateWith(receiver, priority, task) })
            .startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)
}
