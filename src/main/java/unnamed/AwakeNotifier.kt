/*
 * Supplies several small pieces of platform plumbing from one class, with each instance's `kind`
 * byte choosing which branch of a shared method runs: kinds 2 and 3 measure an activity's window,
 * kinds 19 and 20 render a draw layer into a bitmap, and kind 25 names itself as a never-equal
 * policy. The companion object holds the shared singleton instances and layout constants. It also
 * drives the wake-up prompt notification: it checks whether notifications may be posted, picks the
 * dismiss path the granted access allows, builds and posts the prompt under one fixed ID, and
 * removes it or its auto-dismiss alarm. Last, it converts the preferences map to and from its
 * protobuf form.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Rect
import android.media.AudioAttributes
import android.media.Image
import android.media.ImageReader
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.text.format.DateFormat
import android.util.Log
import android.view.DisplayCutout
import com.aryanlanke.obderel.R
import com.obderel.app.MainActivity
import com.obderel.app.notify.AutoDismissReceiver
import com.obderel.app.notify.DismissAlarmActivity
import com.obderel.app.notify.NotYetReceiver
import java.io.FileInputStream
import java.lang.reflect.InvocationTargetException
import java.time.Duration
import java.time.Instant
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Shared implementation whose behaviour is picked by [kind]: window bounds, layer bitmaps and
 * fixed policies, plus the awake-prompt notification and preferences (de)serialization helpers.
 */
class AwakeNotifier(@JvmField val kind: Byte) :
    ActivityBoundsSource,
    DrawEnvironment,
    MutationPolicy,
    ClearStrategy,
    DensityReader,
    ValueComparator,
    ContentComparator {

    /**
     * Kind 2 pads the display's app area with the navigation bar, and kind 3 reads hidden window
     * bounds and then adds back the navigation bar and cutout insets. Every other kind returns the
     * raw window bounds, falling back to the kind-3 instance when the reflection fails.
     */
    override fun computeBounds(activity: Activity): Rect {
        // This stays 0 when the platform has no navigation_bar_height dimension, so the padding
        // checks below then compare the unpadded edges.
        var navigationBarHeight = 0
        var cutout: DisplayCutout? = null
        when (kind.toInt()) {
            2 -> {
                val rect = Rect()
                val defaultDisplay = activity.windowManager.defaultDisplay
                // getRectSize gives the area usable by the app, which can exclude system
                // decorations; getRealSize below gives the full physical size to compare against.
                defaultDisplay.getRectSize(rect)
                // In multi-window mode the rect is returned as measured, because the window is not
                // expected to touch the screen edges.
                if (!activity.isInMultiWindowMode) {
                    // Add the navigation bar back when it sits along the bottom or right edge.
                    val point = Point()
                    defaultDisplay.getRealSize(point)
                    val resources = activity.resources
                    // getIdentifier returns 0 when the resource does not exist, which is why the
                    // lookup is guarded by the > 0 test.
                    val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    if (identifier > 0) {
                        navigationBarHeight = resources.getDimensionPixelSize(identifier)
                    }
                    // Example: usable 1080x2148, real 1080x2280, bar height 132; 2148 + 132 = 2280
                    // matches the real height, so the bottom grows to 2280. In landscape,
                    // 2148x1080 against 2280x1080, the bottom test fails and the right edge grows
                    // instead.
                    val bottom = rect.bottom + navigationBarHeight
                    if (bottom == point.y) {
                        rect.bottom = bottom
                    } else {
                        val right = rect.right + navigationBarHeight
                        if (right == point.x) {
                            rect.right = right
                        }
                    }
                }
                return rect
            }
            3 -> {
                val rect = Rect()
                val configuration = activity.resources.configuration
                try {
                    // windowConfiguration is a hidden Configuration field, so it is read by
                    // reflection and made accessible first.
                    val field = Configuration::class.java.getDeclaredField("windowConfiguration")
                    field.isAccessible = true
                    val windowConfiguration = field.get(configuration)
                    // In multi-window mode the whole window bounds are used; otherwise the app
                    // bounds, which the padding steps below then widen toward the screen edges.
                    if (activity.isInMultiWindowMode) {
                        val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
                        rect.set(bounds as Rect)
                    } else {
                        val bounds = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds").invoke(windowConfiguration)
                        rect.set(bounds as Rect)
                    }
                } catch (e: Exception) {
                    // Only the listed reflection failures are treated as "not available"; any
                    // other exception, such as a failed cast to Rect, propagates to the caller.
                    if (e !is NoSuchFieldException && e !is NoSuchMethodException &&
                        e !is IllegalAccessException && e !is InvocationTargetException
                    ) {
                        throw e
                    }
                    Log.w(BoundsLog.tag, e)
                    // Fallback: use the display's usable area, the same starting point as kind 2.
                    activity.windowManager.defaultDisplay.getRectSize(rect)
                }
                val defaultDisplay = activity.windowManager.defaultDisplay
                val point = Point()
                defaultDisplay.getRealSize(point)
                // The same navigation-bar padding as kind 2, with one more case: a bar on the left
                // edge leaves rect.left equal to the bar height, so the left edge moves back to 0.
                if (!activity.isInMultiWindowMode) {
                    val resources = activity.resources
                    val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    val dimensionPixelSize =
                        if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
                    val bottom = rect.bottom + dimensionPixelSize
                    if (bottom == point.y) {
                        rect.bottom = bottom
                    } else {
                        val right = rect.right + dimensionPixelSize
                        if (right == point.x) {
                            rect.right = right
                        } else if (rect.left == dimensionPixelSize) {
                            rect.left = 0
                        }
                    }
                }
                // If the padded rect is still smaller than the real screen, a display cutout may
                // explain the gap, so the hidden cutout is looked up.
                if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode) {
                    // Read the display cutout from the hidden DisplayInfo.
                    try {
                        // DisplayInfo is a hidden class: an empty instance is created, filled by
                        // Display.getDisplayInfo, and its displayCutout field is read, all by
                        // reflection.
                        val constructor = Class.forName("android.view.DisplayInfo").getConstructor()
                        constructor.isAccessible = true
                        val displayInfo = constructor.newInstance()
                        val method = defaultDisplay.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                        method.isAccessible = true
                        method.invoke(defaultDisplay, displayInfo)
                        val field = displayInfo.javaClass.getDeclaredField("displayCutout")
                        field.isAccessible = true
                        val value = field.get(displayInfo)
                        // The is-check leaves cutout null if the field holds anything else, which
                        // skips the inset step.
                        if (value is DisplayCutout) {
                            cutout = value
                        }
                    } catch (e: Exception) {
                        if (e !is ClassNotFoundException && e !is NoSuchMethodException &&
                            e !is NoSuchFieldException && e !is IllegalAccessException &&
                            e !is InvocationTargetException && e !is InstantiationException
                        ) {
                            throw e
                        }
                        Log.w(BoundsLog.tag, e)
                    }
                    // Each edge that sits exactly one safe inset away from the screen border is
                    // pushed out to that border. Example: real height 2340, rect.top 80,
                    // safeInsetTop 80, so top becomes 0.
                    if (cutout != null) {
                        if (rect.left == cutout.safeInsetLeft) {
                            rect.left = 0
                        }
                        if (point.x - rect.right == cutout.safeInsetRight) {
                            val right = rect.right
                            rect.right = cutout.safeInsetRight + right
                        }
                        if (rect.top == cutout.safeInsetTop) {
                            rect.top = 0
                        }
                        if (point.y - rect.bottom == cutout.safeInsetBottom) {
                            val bottom = rect.bottom
                            rect.bottom = cutout.safeInsetBottom + bottom
                        }
                    }
                }
                return rect
            }
            else -> {
                // Kinds other than 2 and 3 take the window bounds as they are, with no padding.
                val configuration = activity.resources.configuration
                return try {
                    val field = Configuration::class.java.getDeclaredField("windowConfiguration")
                    field.isAccessible = true
                    val windowConfiguration = field.get(configuration)
                    val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
                    // A new Rect is returned, so callers can change it without touching the object
                    // returned by the hidden getter.
                    Rect(bounds as Rect)
                } catch (e: Exception) {
                    if (e !is NoSuchFieldException && e !is NoSuchMethodException &&
                        e !is IllegalAccessException && e !is InvocationTargetException
                    ) {
                        throw e
                    }
                    Log.w(BoundsLog.tag, e)
                    // Falls back to the kind-3 computation, which has its own fallback when the
                    // same reflection fails.
                    CUTOUT_AWARE_BOUNDS.computeBounds(activity)
                }
            }
        }
    }

    /**
     * Reports a fixed scale of 1.0 from the shared UNIT_DENSITY instance rather than the device's;
     * displayDensity below reads the real value.
     */
    override val density: DensityScale
        get() = UNIT_DENSITY

    /**
     * Returns false for every pair, including identical references, so no two values count as
     * equivalent.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean = false

    /** Both packed dimensions are NaN. */
    override val size: Long
        get() = 9205357640488583168L

    /**
     * Delegates fully to the store; this class keeps nothing of its own to clear.
     */
    override fun reset(store: ClearableStore) {
        store.clear()
    }

    /**
     * The real density of the context's display, e.g. 2.75 on a device whose DisplayMetrics
     * reports that value.
     */
    override fun displayDensity(context: Context): Float = context.resources.displayMetrics.density

    /**
     * Like equivalent, false for every pair, so a change is reported even when a value is set to
     * itself.
     */
    override fun isSame(a: Any?, b: Any?): Boolean = false

    /**
     * Fixed to left-to-right through the shared LAYOUT_DIRECTION constant.
     */
    override val layoutDirection: WritingDirection
        get() = LAYOUT_DIRECTION

    /**
     * Kind 19 draws into a software ARGB_8888 bitmap, kind 20 renders through a hardware canvas
     * and suspends until the frame comes back from an ImageReader, and other kinds build the
     * bitmap from a LayerPicture.
     */
    suspend fun toBitmap(layer: DrawLayer): Bitmap =
        when (kind.toInt()) {
            19 -> {
                // Width is packed in the high 32 bits, height in the low 32 bits.
                val size = layer.size
                // Example: size = (1080L shl 32) or 1920L unpacks to width 1080 and height 1920.
                val bitmap = Bitmap.createBitmap(
                    (size shr 32).toInt(),
                    (size and 0xffffffffL).toInt(),
                    Bitmap.Config.ARGB_8888,
                )
                val canvas = Canvas(bitmap)
                val wrapper = CanvasWrapper()
                wrapper.nativeCanvas = canvas
                // The wrapper routes the layer's drawing onto the bitmap-backed canvas, so the
                // bitmap holds the result once draw returns.
                layer.draw(wrapper, null)
                bitmap
            }
            20 -> {
                val size = layer.size
                // The listener needs a looper for its handler; the main looper is used when the
                // calling thread has none.
                val looper = Looper.myLooper() ?: Looper.getMainLooper()
                val reader = ImageReader.newInstance((size shr 32).toInt(), (size and 0xffffffffL).toInt(), 1, 1)
                reader.use {
                    // The listener is registered before anything is drawn, so the frame posted
                    // below cannot arrive before anyone is listening; the coroutine resumes when
                    // ImageListener receives the image.
                    val image = suspendCancellableCoroutine<Image> { continuation ->
                        reader.setOnImageAvailableListener(ImageListener(continuation), HandlerFactory.create(looper))
                        val surface = reader.surface
                        // A hardware canvas lets the layer render with hardware acceleration, and
                        // the ImageReader surface hands the result back as an Image.
                        val canvas = surface.lockHardwareCanvas()
                        try {
                            // The surface may hold earlier content, so it is cleared to
                            // transparent with CLEAR mode before the layer draws.
                            canvas.drawColor(ColorConversions.toArgb(Palette.clearColor), PorterDuff.Mode.CLEAR)
                            val wrapper = CanvasWrapper()
                            wrapper.nativeCanvas = canvas
                            layer.draw(wrapper, null)
                        } finally {
                            // Unlocking in finally posts the frame even if drawing throws; posting
                            // is what makes the reader's image available to the listener.
                            surface.unlockCanvasAndPost(canvas)
                        }
                    }
                    // The conversion runs inside use, so the reader is closed only after the image
                    // has been turned into a bitmap.
                    ImageConversions.toBitmap(image)
                }
            }
            else -> Bitmap.createBitmap(LayerPicture(layer))
        }

    /**
     * Only kind 25 has a custom name; every other kind keeps the default Object.toString.
     */
    override fun toString(): String =
        when (kind.toInt()) {
            25 -> "NeverEqualPolicy"
            else -> super.toString()
        }

    companion object {
        private const val TAG = "AwakeNotifier"

        /**
         * The prompt, the full-screen dismiss notification and the cancel calls all use this one
         * ID, so posting either notification replaces any earlier one.
         */
        private const val NOTIFICATION_ID = 2

        /**
         * Every prompt channel ID is this prefix plus a lowercased sound name; commonBuilder and
         * materializePrompts find the channels by it.
         */
        private const val PROMPT_CHANNEL_PREFIX = "awake_"

        /** Extra holding the alarm instant that the prompt was posted for. */
        private const val EXTRA_PROMPT_ALARM_AT = "com.obderel.app.extra.PROMPT_ALARM_AT"

        /**
         * Bias values run from -1 (start or top) through 0 (center) to 1 (end or bottom), first
         * horizontal, then vertical.
         */
        @JvmField val TOP_START = BiasPoint(-1.0f, -1.0f)
        @JvmField val TOP_CENTER = BiasPoint(0.0f, -1.0f)
        @JvmField val TOP_END = BiasPoint(1.0f, -1.0f)
        @JvmField val CENTER_START = BiasPoint(-1.0f, 0.0f)
        @JvmField val CENTER = BiasPoint(0.0f, 0.0f)
        @JvmField val CENTER_END = BiasPoint(1.0f, 0.0f)
        @JvmField val BOTTOM_START = BiasPoint(-1.0f, 1.0f)
        @JvmField val BOTTOM_CENTER = BiasPoint(0.0f, 1.0f)
        @JvmField val BOTTOM_END = BiasPoint(1.0f, 1.0f)
        @JvmField val TOP = VerticalBias(-1.0f)
        @JvmField val CENTER_VERTICALLY = VerticalBias(0.0f)
        @JvmField val BOTTOM = VerticalBias(1.0f)
        @JvmField val START = HorizontalBias(-1.0f)
        @JvmField val CENTER_HORIZONTALLY = HorizontalBias(0.0f)

        // The Compose node setters and alignments the screens read here.
        @JvmField val setPolicy: LayoutKeys = LayoutKeys.SET_MEASURE_POLICY
        @JvmField val setLocals: LayoutKeys = LayoutKeys.SET_LOCALS
        @JvmField val setKeyHash: LayoutKeys = LayoutKeys.SET_KEY_HASH
        @JvmField val setModifier: LayoutKeys = LayoutKeys.SET_MODIFIER
        @JvmField val keyHashCheck: LayoutKeys = LayoutKeys.KEY_HASH_BLOCK
        /**
         * These names are aliases: each refers to the same LayoutKeys value as one of the
         * lowercase fields above, so a comparison by identity matches either name.
         */
        @JvmField val SetMeasurePolicy: LayoutKeys = LayoutKeys.SET_MEASURE_POLICY
        @JvmField val SetLocals: LayoutKeys = LayoutKeys.SET_LOCALS
        @JvmField val SetKeyHash: LayoutKeys = LayoutKeys.SET_KEY_HASH
        @JvmField val SetHash: LayoutKeys = LayoutKeys.SET_KEY_HASH
        @JvmField val SetModifier: LayoutKeys = LayoutKeys.SET_MODIFIER
        @JvmField val ApplyKeyHash: LayoutKeys = LayoutKeys.KEY_HASH_BLOCK
        @JvmField val ReconcileBlock: LayoutKeys = LayoutKeys.KEY_HASH_BLOCK
        /**
         * Rows center their children vertically at the start; columns and the default alignment
         * place them at the top start.
         */
        @JvmField val rowAlignment: AxisAlignment = AxisAlignment.CENTER_START
        @JvmField val columnAlignment: AxisAlignment = AxisAlignment.TOP_START
        @JvmField val DefaultAlignment: AxisAlignment = AxisAlignment.TOP_START
        @JvmField val Center: AxisAlignment = AxisAlignment.CENTER
        @JvmField val TopStart: AxisAlignment = AxisAlignment.TOP_START

        init {
            HorizontalBias(1.0f)
        }

        /**
         * Shared instances, one per kind. computeBounds, toBitmap and toString branch only on
         * kinds 2, 3, 19, 20 and 25; the other kinds reach those methods' default branches.
         */
        @JvmField val KIND_1 = AwakeNotifier(1)
        @JvmField val DISPLAY_BOUNDS = AwakeNotifier(2)
        @JvmField val CUTOUT_AWARE_BOUNDS = AwakeNotifier(3)
        @JvmField val KIND_4 = AwakeNotifier(4)
        @JvmField val FAILURES_KIND_1 = Failures(1)
        @JvmField val KIND_6 = AwakeNotifier(6)
        @JvmField val STRATEGY_KIND_7 = KindedStrategy(7)
        @JvmField val STRATEGY_KIND_8 = KindedStrategy(8)
        @JvmField val STRATEGY_KIND_9 = KindedStrategy(9)
        @JvmField val STRATEGY_KIND_10 = KindedStrategy(10)
        @JvmField val HANDLER_KIND_19 = KindedHandler(19)
        @JvmField val OPTION_0 = IndexedOption(0)
        @JvmField val OPTION_1 = IndexedOption(1)
        @JvmField val OPTION_2 = IndexedOption(2)
        @JvmField val KIND_8 = AwakeNotifier(8)
        @JvmField val KIND_9 = AwakeNotifier(9)
        @JvmField val KIND_10 = AwakeNotifier(10)
        @JvmField val KIND_11 = AwakeNotifier(11)
        @JvmField val KIND_12 = AwakeNotifier(12)
        @JvmField val LAYOUT_DIRECTION = WritingDirection.Ltr
        /**
         * Both scale factors are 1.0; this is what the density property returns.
         */
        @JvmField val UNIT_DENSITY = SimpleDensityScale(1.0f, 1.0f)
        @JvmField val KIND_13 = AwakeNotifier(13)
        /**
         * All four coordinates are NaN, so any comparison with this box is false.
         */
        @JvmField val UNSPECIFIED_BOX = FloatBox(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        @JvmField val KIND_15 = AwakeNotifier(15)
        @JvmField val KIND_16 = AwakeNotifier(16)
        @JvmField val KIND_17 = AwakeNotifier(17)
        @JvmField val KIND_18 = AwakeNotifier(18)
        @JvmField val SOFTWARE_BITMAP = AwakeNotifier(19)
        @JvmField val HARDWARE_BITMAP = AwakeNotifier(20)
        @JvmField val KIND_21 = AwakeNotifier(21)
        @JvmField val KIND_22 = AwakeNotifier(22)
        @JvmField val KIND_23 = AwakeNotifier(23)
        @JvmField val KIND_24 = AwakeNotifier(24)
        @JvmField val NEVER_EQUAL = AwakeNotifier(25)
        @JvmField val KIND_26 = AwakeNotifier(26)
        @JvmField val KIND_27 = AwakeNotifier(27)
        @JvmField val KIND_28 = AwakeNotifier(28)

        /** The prompt's sound until one is chosen. */
        @JvmField val DEFAULT: AlertSound = AlertSound.fallback

        /**
         * Returns true only when the runtime permission is held (where it exists) and the user has
         * not turned notifications off for the app.
         */
        @JvmStatic
        fun canNotify(context: Context): Boolean {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); below that
            // the enabled check alone decides.
            if (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompatHelper.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
            return NotificationHelper(context).manager.areNotificationsEnabled()
        }

        /** Removes the prompt and cancels the auto-dismiss timer. */
        @JvmStatic
        fun cancelAutoDismiss(context: Context) {
            // A null tag matches a notification that was posted without a tag under this ID.
            NotificationHelper(context).manager.cancel(null, NOTIFICATION_ID)
            // FLAG_NO_CREATE makes getBroadcast return null when no matching PendingIntent exists,
            // so nothing new is created just to cancel it; a match needs the same request code 0
            // and an equivalent intent for AutoDismissReceiver.
            val pending =
                PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(context, AutoDismissReceiver::class.java),
                    PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE,
                )
            // Both the alarm and the PendingIntent are cancelled; cancelling the PendingIntent
            // makes the next FLAG_NO_CREATE lookup return null.
            if (pending != null) {
                context.getSystemService(AlarmManager::class.java)!!.cancel(pending)
                pending.cancel()
                Log.i(TAG, "Auto-dismiss stopped")
            }
        }

        /** Removes the standing prompt when it was posted for an alarm other than [alarmAt]. */
        @JvmStatic
        fun dropStalePrompt(context: Context, alarmAt: Instant?) {
            // activeNotifications lists only this app's posted notifications, so the search looks
            // only at its own prompt.
            val manager = context.getSystemService(NotificationManager::class.java)!!
            val existing =
                manager.activeNotifications.firstOrNull { it.id == NOTIFICATION_ID } ?: return
            val prompted =
                existing.notification.extras.getLong(EXTRA_PROMPT_ALARM_AT, 0L)
            // A prompt without the extra reads as 0 and is always removed. Example: prompt stored
            // 5000 ms and the next alarm is now at 6000 ms, so the values differ and the prompt
            // goes; a null alarmAt removes it as well.
            if (alarmAt == null || prompted != alarmAt.toEpochMilli()) {
                Log.i(TAG, "Next alarm is now $alarmAt; removing the prompt about ${Instant.ofEpochMilli(prompted)}")
                cancelAutoDismiss(context)
            }
        }

        @JvmStatic
        fun post(context: Context, builder: NotificationBuilder, record: String) {
            // Used by both showDismiss and askNotification, so every prompt is posted under
            // NOTIFICATION_ID and replaces the one before.
            try {
                NotificationHelper(context).notify(NOTIFICATION_ID, builder.build())
                Log.i(TAG, record)
            } catch (s: SecurityException) {
                // Permission was revoked between the check and the post.
                Log.w(TAG, "Notifications were turned off just now", s)
            }
        }

        /**
         * Dismisses the alarm at [alarmAt] the way the granted access allows: the dismiss screen directly,
         * a full-screen notification, or else the prompt.
         */
        @JvmStatic
        fun showDismiss(context: Context, alarmAt: Instant, isWorkday: Boolean) {
            // The order gives priority to overlay access, then full-screen intent access, then
            // neither.
            val access =
                if (Settings.canDrawOverlays(context)) {
                    UsePermissions.Anytime
                } else if (AccessPermission.FullScreen.isGranted(context)) {
                    UsePermissions.WhenLocked
                } else {
                    UsePermissions.None
                }
            when (access) {
                // With overlay access the activity can be started from the background directly,
                // with no notification shown.
                UsePermissions.Anytime -> {
                    try {
                        context.startActivity(
                            DismissAlarmActivity.newIntent(context, alarmAt, isWorkday)
                        )
                    } catch (t: RuntimeException) {
                        // Any RuntimeException from startActivity falls back to the prompt, so the
                        // user still gets asked.
                        Log.w(TAG, "Couldn't open the dismiss; asking instead", t)
                        askNotification(context, alarmAt)
                    }
                }
                UsePermissions.WhenLocked -> {
                    // A full-screen intent is carried by a notification, so without notification
                    // access this path can do nothing and returns.
                    if (!canNotify(context)) {
                        Log.w(TAG, "Notifications are off, so the alarm can't be dismissed without Display over other apps")
                        return
                    }
                    val text =
                        context.getString(
                            R.string.auto_dismiss_tap_text,
                            DateFormat.getTimeFormat(context).format(Date.from(alarmAt)),
                        )
                    val builder = commonBuilder(context, alarmAt, text, isWorkday)
                    // This uses the same request code, activity and intent as the prompt's dismiss
                    // action, so FLAG_UPDATE_CURRENT makes both point at the alarm given here.
                    builder.fullScreenIntent =
                        PendingIntent.getActivity(
                            context,
                            0,
                            DismissAlarmActivity.newIntent(context, alarmAt, isWorkday),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                        )
                    builder.setFlag(Notification.FLAG_HIGH_PRIORITY)
                    builder.setFlag(Notification.FLAG_AUTO_CANCEL)
                    // Example: now 07:00:00 and alarm 07:30:00 gives a timeout of 1,800,000 ms; an
                    // alarm already in the past gives a negative duration and no timeout.
                    val timeout = Duration.between(Instant.now(), alarmAt)
                    if (!timeout.isNegative) builder.timeoutMillis = timeout.toMillis()
                    post(context, builder, "Dismissing the alarm at $alarmAt through a full-screen notification")
                }
                UsePermissions.None -> {
                    // With neither overlay nor full-screen access the user can only be asked
                    // through the normal prompt.
                    Log.w(TAG, "Can't reach the Clock app from the background any more; asking instead")
                    askNotification(context, alarmAt)
                }
            }
        }

        /** Posts the "still awake?" prompt about the alarm at [alarmAt]. */
        @JvmStatic
        fun askNotification(context: Context, alarmAt: Instant) {
            // Returns without posting when notifications are blocked; the caller is not told.
            if (!canNotify(context)) {
                Log.w(TAG, "Notifications are off, so the user can't be asked")
                return
            }
            val text =
                context.getString(
                    R.string.awake_text,
                    DateFormat.getTimeFormat(context).format(Date.from(alarmAt)),
                )
            // The prompt passes isWorkday = false to the dismiss action it carries.
            val builder = commonBuilder(context, alarmAt, text, false)
            // Auto-cancel removes the prompt once the user taps it.
            builder.setFlag(Notification.FLAG_AUTO_CANCEL)
            // Let the prompt time out at the alarm.
            Duration.between(Instant.now(), alarmAt)
                .takeUnless(Duration::isNegative)
                ?.let { builder.timeoutMillis = it.toMillis() }
            // Same ID as the full-screen notification, so this prompt replaces it if one is
            // showing.
            post(context, builder, "Asked about the alarm at $alarmAt")
        }

        /**
         * Builds the prompt on the existing "awake_" channel (creating the default one if none exists),
         * with the "Dismiss alarm" and "Not yet" actions and the alarm instant stashed in the extras.
         */
        @JvmStatic
        fun commonBuilder(
            context: Context,
            alarmAt: Instant,
            text: String,
            isWorkday: Boolean,
        ): NotificationBuilder {
            // The first existing channel with the prompt prefix is reused, keeping whichever sound
            // channel was made last.
            val active =
                NotificationHelper(context).channels().firstOrNull { it.id.startsWith(PROMPT_CHANNEL_PREFIX) }
            val channelId =
                if (active != null) {
                    active.id
                } else {
                    // With no prompt channel yet, the fallback sound's channel is created first,
                    // and the ID "awake_flute" is then used.
                    materializePrompts(context, AlertSound.fallback)
                    PROMPT_CHANNEL_PREFIX + "Flute".lowercase(Locale.ROOT)
                }
            // The channel must exist before posting; on Android 8 and later a notification on a
            // missing channel is not shown.
            val builder = NotificationBuilder(context, channelId)
            builder.notification.icon = R.drawable.ic_notification
            builder.contentTitle = NotificationBuilder.limitLength(context.getString(R.string.awake_title))
            builder.contentText = NotificationBuilder.limitLength(text)
            val style = NotificationStyle(18.toByte(), false)
            style.bigText = NotificationBuilder.limitLength(text)
            builder.setStyle(style)
            // Tapping the body opens the main screen; no extras are added, so FLAG_IMMUTABLE alone
            // is enough.
            builder.contentIntent =
                PendingIntent.getActivity(
                    context, 0, Intent(context, MainActivity::class.java),
                    PendingIntent.FLAG_IMMUTABLE,
                )

            val actions = builder.actions
            // FLAG_UPDATE_CURRENT replaces the extras of an earlier PendingIntent with the same
            // request code, so the action always dismisses the alarm passed in this call.
            actions.add(
                NotificationAction(
                    context.getString(R.string.action_dismiss_alarm),
                    PendingIntent.getActivity(
                        context,
                        0,
                        DismissAlarmActivity.newIntent(context, alarmAt, isWorkday),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    ),
                )
            )
            // The broadcast intent carries no extras, so the receiver gets no alarm time from this
            // action.
            actions.add(
                NotificationAction(
                    context.getString(R.string.action_not_yet),
                    PendingIntent.getBroadcast(
                        context,
                        0,
                        Intent(context, NotYetReceiver::class.java),
                        PendingIntent.FLAG_IMMUTABLE,
                    ),
                )
            )

            // The alarm time is stored in the notification extras so dropStalePrompt can later
            // tell whether the prompt still matches the next alarm.
            val extras = Bundle().apply {
                putLong(EXTRA_PROMPT_ALARM_AT, alarmAt.toEpochMilli())
            }
            val current = builder.extras
            // Existing extras are kept and the new key is merged in; when there are none, a copy
            // of the new bundle is installed.
            if (current == null) {
                builder.extras = Bundle(extras)
            } else {
                current.putAll(extras)
            }
            // Reposting under the same ID updates the notification without playing the sound
            // again.
            builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE)
            // The string equals Notification.CATEGORY_REMINDER.
            builder.category = "reminder"
            // High priority.
            builder.priority = 1
            // Marks the notification as local only, so it is not bridged to other devices such as
            // a paired watch.
            builder.localOnly = true
            return builder
        }

        /**
         * Makes the prompt channel for [sound] the only one: deletes the legacy "awake" channel and every
         * other "awake_" channel, creates the channel if it is missing and records the sound.
         */
        @JvmStatic
        fun materializePrompts(context: Context, sound: AlertSound) {
            // The sound is fixed per channel, and apps cannot change a channel's sound once it
            // exists, so each sound gets its own channel ID and switching sounds means switching
            // channels.
            val notifications = NotificationHelper(context)
            // Example: a sound named Bell gives "awake_bell"; "awake" and an existing
            // "awake_flute" would both be deleted.
            val name = sound.name.lowercase(Locale.ROOT)
            val active = PROMPT_CHANNEL_PREFIX + name

            // The active channel is not deleted, so one that already exists keeps any settings the
            // user changed on it.
            for (channel in notifications.channels()) {
                if (
                    channel.id == "awake" ||
                    (channel.id.startsWith(PROMPT_CHANNEL_PREFIX) && channel.id != active)
                )
                    notifications.manager.deleteNotificationChannel(channel.id)
            }

            // A channel is created only if it is missing; createNotificationChannel on an existing
            // ID would not change the sound or importance.
            if (notifications.getChannel(active) == null) {
                val attributes =
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                val channel =
                    NotificationChannel(
                        active,
                        context.getString(R.string.channel_awake),
                        NotificationManager.IMPORTANCE_HIGH,
                    )
                channel.description = context.getString(R.string.channel_awake_description)
                channel.group = null
                channel.setShowBadge(false)
                // The notification usage and sonification content type let the sound follow the
                // notification volume.
                channel.setSound(sound.soundUri(context), attributes)
                channel.enableLights(false)
                channel.lightColor = 0
                channel.vibrationPattern = null
                channel.enableVibration(false)
                // Runs after the deletion loop, so at most one prompt-prefixed channel exists when
                // the method returns.
                NotificationHelper(context).manager.createNotificationChannel(channel)
            }
            // The sound is recorded even when the channel already existed.
            ActiveChannels.record(context, sound)
        }

        /** Reads the preferences proto from [stream]. */
        @JvmStatic
        fun readPreferences(stream: FileInputStream): MutablePrefs {
            val proto =
                try {
                    // Any parse failure becomes a CorruptedDataException so the caller's
                    // corruption handling can take over.
                    PreferenceMapProto.parseFrom(stream)
                } catch (e: InvalidProtoException) {
                    throw CorruptedDataException(
                        "Unable to parse preferences proto. Consider providing a CorruptionHandler to the DataStore factory to handle such scenarios.",
                        e,
                    )
                }
            // A mutable, unfrozen map is filled entry by entry before the result is made.
            val prefs = MutablePrefs(false)
            prefs.checkNotFrozen()
            // Map keys in the proto are unique, so each put adds a new entry.
            for ((key, value) in proto.preferencesMap()) {
                when (value.valueCase()) {
                    // A missing or unset value case makes the whole file count as corrupt instead
                    // of dropping the entry.
                    null -> throw CorruptedDataException("Value case is null.", null)
                    PreferenceValueCase.BOOLEAN -> prefs.put(PrefKey(key), value.booleanValue())
                    PreferenceValueCase.FLOAT -> prefs.put(PrefKey(key), value.floatValue())
                    PreferenceValueCase.DOUBLE -> prefs.put(PrefKey(key), value.doubleValue())
                    PreferenceValueCase.INTEGER -> prefs.put(PrefKey(key), value.intValue())
                    PreferenceValueCase.LONG -> prefs.put(PrefKey(key), value.longValue())
                    PreferenceValueCase.STRING -> prefs.put(PrefKey(key), value.stringValue())
                    // The repeated strings become a Kotlin Set, so repeated strings in the file
                    // collapse into one element.
                    PreferenceValueCase.STRING_SET ->
                        prefs.put(PrefKey(key), value.stringSet().strings().toSet())
                    PreferenceValueCase.BYTES -> prefs.put(PrefKey(key), value.bytes().toByteArray())
                    PreferenceValueCase.VALUE_NOT_SET -> throw CorruptedDataException("Value not set.", null)
                }
            }
            // The entries are copied into a new LinkedHashMap, which keeps the parse order, and
            // wrapped in a new MutablePrefs built with true.
            return MutablePrefs(LinkedHashMap(prefs.asMap()), true)
        }

        /** Writes [prefs] as the preferences proto to [output]. */
        @JvmStatic
        fun writePreferences(prefs: Any, output: OutputSink) {
            // The cast throws ClassCastException for anything that is not MutablePrefs.
            val map = (prefs as MutablePrefs).asMap()
            val builder = PreferenceMapProto.newBuilder()
            for ((key, value) in map) {
                val name = key.name
                val protoValue: PreferenceValue
                // The checks run in a fixed order of type tests; each value type has its own
                // setter on the proto value.
                if (value is Boolean) {
                    val valueBuilder = PreferenceValue.newBuilder()
                    // copyOnWrite gives the builder a private copy of its message before the
                    // setter mutates it, so messages already built from this builder are not
                    // changed.
                    valueBuilder.copyOnWrite()
                    (valueBuilder.instance as PreferenceValue).setBooleanValue(value)
                    protoValue = valueBuilder.build() as PreferenceValue
                } else if (value is Float) {
                    val valueBuilder = PreferenceValue.newBuilder()
                    valueBuilder.copyOnWrite()
                    (valueBuilder.instance as PreferenceValue).setFloatValue(value)
                    protoValue = valueBuilder.build() as PreferenceValue
                } else if (value is Double) {
                    val valueBuilder = PreferenceValue.newBuilder()
                    valueBuilder.copyOnWrite()
                    (valueBuilder.instance as PreferenceValue).setDoubleValue(value)
                    protoValue = valueBuilder.build() as PreferenceValue
                } else if (value is Int) {
                    val valueBuilder = PreferenceValue.newBuilder()
                    valueBuilder.copyOnWrite()
                    (valueBuilder.instance as PreferenceValue).setIntValue(value)
                    protoValue = valueBuilder.build() as PreferenceValue
                } else if (value is Long) {
                    val valueBuilder = PreferenceValue.newBuilder()
                    valueBuilder.copyOnWrite()
                    (valueBuilder.instance as PreferenceValue).setLongValue(value)
                    protoValue = valueBuilder.build() as PreferenceValue
                } else if (value is String) {
                    val valueBuilder = PreferenceValue.newBuilder()
                    valueBuilder.copyOnWrite()
                    (valueBuilder.instance as PreferenceValue).setStringValue(value)
                    protoValue = valueBuilder.build() as PreferenceValue
                } else if (value is Set<*>) {
                    // The string set is built as its own message first and then placed into the
                    // value.
                    val valueBuilder = PreferenceValue.newBuilder()
                    val setBuilder = StringSetProto.newBuilder()
                    @Suppress("UNCHECKED_CAST")
                    val strings = value as Iterable<String>
                    setBuilder.copyOnWrite()
                    (setBuilder.instance as StringSetProto).addAllStrings(strings)
                    valueBuilder.copyOnWrite()
                    (valueBuilder.instance as PreferenceValue).setStringSet(setBuilder.build() as StringSetProto)
                    protoValue = valueBuilder.build() as PreferenceValue
                } else {
                    // Only byte arrays remain supported past the checks above; any other type is
                    // reported through Failures.illegalState with its class name, and nothing is
                    // written.
                    if (value !is ByteArray) {
                        Failures.illegalState("PreferencesSerializer does not support type: " + value.javaClass.name)
                        return
                    }
                    val valueBuilder = PreferenceValue.newBuilder()
                    val bytes =
                        try {
                            // Copies all value.size bytes starting at offset 0 into the proto's
                            // byte string type.
                            ProtoBytes.copyFrom(value, 0, value.size)
                        } catch (e: InvalidProtoException) {
                            throw AssertionError(
                                "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                e,
                            )
                        }
                    valueBuilder.copyOnWrite()
                    (valueBuilder.instance as PreferenceValue).setBytes(bytes)
                    protoValue = valueBuilder.build() as PreferenceValue
                }
                // The finished value is put into the builder's map under the key's name, replacing
                // any earlier value with that name.
                builder.copyOnWrite()
                (builder.instance as PreferenceMapProto).mutablePreferencesMap().put(name, protoValue)
            }
            val message: ProtoMessage = builder.build() as PreferenceMapProto
            // Buffer no larger than the message, capped at 4096 bytes and at least 20.
            var bufferSize = message.serializedSize(null)
            if (bufferSize > 4096) {
                bufferSize = 4096
            }
            // The encoder writes into its buffer and flushes it to output when full.
            val encoder = StreamEncoder()
            encoder.output = output
            // A negative size is reported through Failures.illegalArgument and then throws
            // NullPointerException, so encoding never starts.
            if (bufferSize < 0) {
                Failures.illegalArgument("bufferSize must be >= 0")
                throw NullPointerException()
            }
            val capacity = Math.max(bufferSize, 20)
            encoder.buffer = ByteArray(capacity)
            encoder.limit = capacity
            message.writeTo(encoder)
            // Bytes still in the buffer after writeTo are written out only here; with none
            // pending, flush is skipped.
            if (encoder.position > 0) {
                encoder.flush()
            }
        }
    }
}
