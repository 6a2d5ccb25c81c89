/*
 * Gathers under one object the names that the dismiss code and the screens call. Each notification
 * method passes its arguments unchanged to AwakeNotifier and returns its result, so behaviour
 * changes belong there. The fields are set once when the object initialises: the job key, a
 * structural-equality policy, and layout keys and alignments, many of which are several names for
 * one value.
 */
package unnamed

import android.content.Context
import java.time.Instant

/**
 * The awake prompt's notification helpers under the names the dismiss code uses; the work is
 * AwakeNotifier's. (The Compose node constants that screens read from ExactAlarms belong to the
 * UI layer and are added below by its owners.)
 */
object ExactAlarms {
    /** Posts the awake prompt asking whether to dismiss the alarm at [alarmAt]. */
    @JvmStatic
    fun askAboutAlarm(context: Context, alarmAt: Instant) = AwakeNotifier.askNotification(context, alarmAt)

    /** Dismisses the alarm at [alarmAt] through the dismiss screen, as the granted access allows. */
    @JvmStatic
    fun showDismissAlarm(context: Context, alarmAt: Instant, isWorkday: Boolean) =
        AwakeNotifier.showDismiss(context, alarmAt, isWorkday)

    /** The awake prompt with [text], ready to post. */
    @JvmStatic
    fun buildAlarmPrompt(context: Context, alarmAt: Instant, text: String, isWorkday: Boolean): NotificationBuilder =
        AwakeNotifier.commonBuilder(context, alarmAt, text, isWorkday)

    /**
     * Hands builder and record to AwakeNotifier unchanged; what record is used for is decided
     * there.
     */
    @JvmStatic
    fun postNotification(context: Context, builder: NotificationBuilder, record: String) =
        AwakeNotifier.post(context, builder, record)

    /**
     * Returns AwakeNotifier's answer as it is, so a caller can check it before building and
     * posting a prompt.
     */
    @JvmStatic
    fun canPostNotifications(context: Context): Boolean = AwakeNotifier.canNotify(context)

    /** Removes a standing prompt that was about another alarm than [alarmAt]. */
    @JvmStatic
    fun dismissPromptIfAlarmChanged(appContext: Context, alarmAt: Instant?) =
        AwakeNotifier.dropStalePrompt(appContext, alarmAt)

    /** The key a coroutine context keeps its job under. */
    @JvmField val jobKey: kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> = kotlinx.coroutines.Job

    /** Structural equality: a state is changed only by a value that is not equal. */
    @JvmField val equalityPolicy: StatePolicy = StatePolicy { a, b -> a == b }

    // The Compose node constants the screens read here: the layout node's
    // property setters and the alignments they name.
    @JvmField val SET_MEASURE_POLICY: LayoutKeys = LayoutKeys.SET_MEASURE_POLICY
    /**
     * Each key constant here is a further name for one of four LayoutKeys values, so every alias
     * reads the same object.
     */
    @JvmField val SET_LOCALS: LayoutKeys = LayoutKeys.SET_LOCALS
    @JvmField val SET_KEY_HASH: LayoutKeys = LayoutKeys.SET_KEY_HASH
    @JvmField val SET_MODIFIER: LayoutKeys = LayoutKeys.SET_MODIFIER
    /**
     * CHECK_NODE is KEY_HASH_BLOCK, and so are EFFECT_KEY, UPDATE_KEY_HASH and applyKeyHash below.
     */
    @JvmField val CHECK_NODE: LayoutKeys = LayoutKeys.KEY_HASH_BLOCK
    /**
     * MEASURE_POLICY, HASH_CODE and MODIFIER_KEY repeat the setters above: SET_MEASURE_POLICY,
     * SET_KEY_HASH and SET_MODIFIER.
     */
    @JvmField val MEASURE_POLICY: LayoutKeys = LayoutKeys.SET_MEASURE_POLICY
    @JvmField val HASH_CODE: LayoutKeys = LayoutKeys.SET_KEY_HASH
    @JvmField val MODIFIER_KEY: LayoutKeys = LayoutKeys.SET_MODIFIER
    @JvmField val EFFECT_KEY: LayoutKeys = LayoutKeys.KEY_HASH_BLOCK
    @JvmField val UPDATE_KEY_HASH: LayoutKeys = LayoutKeys.KEY_HASH_BLOCK
    @JvmField val setMeasurePolicy: LayoutKeys = LayoutKeys.SET_MEASURE_POLICY
    @JvmField val setLocalMap: LayoutKeys = LayoutKeys.SET_LOCALS
    @JvmField val setKeyHash: LayoutKeys = LayoutKeys.SET_KEY_HASH
    @JvmField val setModifier: LayoutKeys = LayoutKeys.SET_MODIFIER
    @JvmField val applyKeyHash: LayoutKeys = LayoutKeys.KEY_HASH_BLOCK
    /**
     * Every alignment name below is TOP_START except ROW_ALIGNMENT, which alone is CENTER_START.
     */
    @JvmField val COLUMN_ALIGNMENT: AxisAlignment = AxisAlignment.TOP_START
    @JvmField val DEFAULT_ALIGNMENT: AxisAlignment = AxisAlignment.TOP_START
    @JvmField val ROW_ALIGNMENT: AxisAlignment = AxisAlignment.CENTER_START
    @JvmField val START: AxisAlignment = AxisAlignment.TOP_START
    @JvmField val startAlignment: AxisAlignment = AxisAlignment.TOP_START
    @JvmField val topStartAlignment: AxisAlignment = AxisAlignment.TOP_START
    @JvmField val TopStart: AxisAlignment = AxisAlignment.TOP_START
}
