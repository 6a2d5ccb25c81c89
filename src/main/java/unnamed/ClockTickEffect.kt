/*
 * Runs on launch through AppSuspendTask and loops with no exit of its own.
 */
package unnamed

/**
 * The time indicator's effect: while there is a range to show, moves [clock] to the current time
 * every second, on the second. Without a range it does nothing; the effect restarts when that flips.
 */
class ClockTickEffect(val hasRange: Boolean, val clock: ClockState, continuation: Any?) : AppSuspendTask() {
    override suspend fun run(): Any? {
        if (!hasRange) return Unit
        while (true) {
            val now = System.currentTimeMillis()
            clock.setMillis(now)
            // Sleeps until the next whole second: at 12.370 s the delay is 630 ms.
            SuspendCalls.delay(1000L - now % 1000L)
        }
    }
}
