// Stand-in for kotlinx.coroutines' SharingStarted.WhileSubscribed (renamed).
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.transformLatest

/** Shares while someone subscribes; stops stopTimeout ms after the last leaves, drops the replay after replayExpiration. */
class WhileSubscribed(@JvmField val stopTimeout: Long, @JvmField val replayExpiration: Long) : SharingStarted {
    /**
     * No check that both times are non-negative; kotlinx's WhileSubscribed rejects negative
     * values.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        subscriptionCount
            .transformLatest<Int, SharingCommand> { count -> ShareWindowCollector(this@WhileSubscribed).invoke(this, count) }
            .dropWhile { it != SharingCommand.START }
            .distinctUntilChanged()
}
