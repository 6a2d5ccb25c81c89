/*
 * Gives the dismiss code one handle on the app's scope and preferences from any Context. Each from
 * call wraps the same application in a new object, and both members read through to it on every
 * access.
 */
package unnamed

import android.content.Context
import com.obderel.app.ObderelApp

/**
 * The application's shared parts as the dismiss code reaches them from any context.
 */
class AppComponents(val app: ObderelApp) {
    /** The process-wide scope, which outlives activities and receivers. */
    val scope: Scope get() = app.applicationScope

    fun preferences(): PrefsStore = app.prefsStore

    companion object {
        @JvmStatic
        fun from(context: Context): AppComponents = AppComponents(ObderelUtilsKt.getObderelApp(context))
    }
}
