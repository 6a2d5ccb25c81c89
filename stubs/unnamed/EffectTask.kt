// Stand-in for the time indicator's progress effect (renamed LaunchedEffect block): animates state to 1 while a range is shown, to 0 otherwise.
package unnamed

import kotlin.math.abs

/** With a SnapMotionSpec (reduced motion) the value jumps; otherwise it eases toward the target once a frame (16 ms). */
class EffectTask(
    @JvmField val state: FloatCell,
    @JvmField val hasRange: Boolean,
    @JvmField val spec: Any?,
    continuation: Any?,
    @JvmField val kind: Byte,
) : AppSuspendTask() {
    override suspend fun run(): Any? {
        val target = if (hasRange) 1.0f else 0.0f
        if (spec is SnapMotionSpec) {
            state.setFloatValue(target)
            return Unit
        }
        var value = state.floatValue
        while (abs(target - value) > 0.001f) {
            // A fifth of the remaining distance per frame.
            value += (target - value) * 0.2f
            state.setFloatValue(value)
            kotlinx.coroutines.delay(16L)
        }
        state.setFloatValue(target)
        return Unit
    }
}
