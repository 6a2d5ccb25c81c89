/*
 * Lists the outcomes DismissModeCoroutine chooses among once the user seems awake, plus the fixed
 * timings its countdown and retry use. The decision is a sealed interface, so a when over it can
 * name every case, and Exhaustive.noMatch closes such a when.
 */
package unnamed

import java.time.Duration
import java.time.Instant

/** What DismissModeCoroutine decides to do once the user is found awake. */
sealed interface DismissDecision

/** Ask the user (the awake prompt with Dismiss and Not yet). */
object AskPrompt : DismissDecision {
    override fun toString(): String = "AskPrompt"
}

/** Dismiss at once (the dismiss screen). */
object AwakeDetector : DismissDecision {
    /**
     * Its toString reads DismissNow, so logs show that name rather than the object's own.
     */
    override fun toString(): String = "DismissNow"
}

/** Dismiss automatically at [at] unless the user says Not yet before. */
data class AutoDismissAt(@JvmField val at: Instant) : DismissDecision

/** How the dismiss screen may be reached from the background. */
enum class UsePermissions { Anytime, WhenLocked, None }

/** The auto-dismiss countdown, and the room it needs before the alarm. */
object DismissTimings {
    /**
     * Both values are fixed constants: ten minutes for the countdown and five for the margin.
     */
    @JvmField val delay: Duration = Duration.ofMinutes(10L)
    @JvmField val margin: Duration = Duration.ofMinutes(5L)
}

/** When a dismissal that left the alarm on is tried again. */
object DismissTiming {
    /** The retry comes this long before the alarm... */
    @JvmField val retryLead: Duration = Duration.ofMinutes(10L)

    /** ...and only when that is at least this far from now. */
    @JvmField val minRetryDelay: Duration = Duration.ofMinutes(2L)
}

/** The end of a when that covers every case. */
object Exhaustive {
    /**
     * Throws the same exception Kotlin itself uses when no branch of a when matches.
     */
    @JvmStatic
    fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}

/**
 * Another name for PermissionType; both refer to the same type.
 */
typealias AccessPermission = PermissionType
