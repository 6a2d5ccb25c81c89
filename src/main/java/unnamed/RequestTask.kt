/*
 * Resolves which installed app would handle a dismiss intent built from the request's target and
 * alarm time, and wraps that answer in ClockLookup for the caller.
 */
package unnamed

import android.content.Context

/** The dismiss UI's lookup: the clock app that would take [request], or null when none would. */
class ClockLookup(@JvmField val handler: AppTarget?) : LookupResult {
    override fun toString(): String = "ClockLookup($handler)"
}

/**
 * showDismissUi's lookup, run on the IO dispatcher: which app handles the dismiss for the
 * request's target (the package manager is asked, which may touch the disk).
 */
class RequestTask(val context: Context, val request: DismissRequest, continuation: Any?, val kind: Byte) : AppSuspendTask() {
    override suspend fun run(): Any? =
        ClockLookup(IntentResolver(context).resolve(DismissIntents.build(request.target, request.alarmAt)))
}
