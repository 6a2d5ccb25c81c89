/*
 * Describes, as a closed set of targets, where a quiet dismiss returns to, with two helpers beside
 * it. The singleton targets override toString with short fixed names, while OtherAppForeground,
 * being a data class, prints and compares by its package name. AppOpsCompat chooses the
 * usage-stats check by API level, and SetOperations returns a new set with one element added.
 */
package unnamed

import android.app.AppOpsManager
import android.os.Build

/** The usage events to look at: the day before [endTime] (epoch ms). */
class UsageRequest(@JvmField val endTime: Long)

/**
 * Where to go back after a quiet dismiss: the app that was in front before it (CoroutineLauncher
 * kind 2 finds it), the home screen, or this app's screen when the phone was locked.
 */
sealed interface ReturnTarget

/** This app was in front. */
object OwnAppForeground : ReturnTarget {
    override fun toString(): String = "OwnApp"
}

/** Another app was in front. */
data class OtherAppForeground(@JvmField val packageName: String) : ReturnTarget

/** No app was in front (home screen), or usage access is off. */
object NoForegroundApp : ReturnTarget {
    override fun toString(): String = "NoApp"
}

/** The phone was locked: back to this app's screen. */
object ReasonKeyguard : ReturnTarget {
    override fun toString(): String = "Keyguard"
}

/** Back to the home screen. */
object ReasonHome : ReturnTarget {
    override fun toString(): String = "Home"
}

/**
 * Both branches query the same op without throwing. From API 29 the unsafe variant is used,
 * because checkOpNoThrow is deprecated there.
 */
object AppOpsCompat {
    /** The usage-stats app-op mode for [uid]/[packageName] (0 = allowed). */
    @JvmStatic
    fun checkUsageStatsOp(appOps: AppOpsManager, uid: Int, packageName: String): Int =
        if (Build.VERSION.SDK_INT >= 29) appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName)
        else @Suppress("DEPRECATION") appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName)
}

object SetOperations {
    /** [set] with [element] added, as a new set. */
    @JvmStatic
    fun plus(set: Set<Any?>, element: Any?): Set<Any?> = set + element
}
