/*
 * Packs several behaviours into one class whose byte kind picks the branch: an equality check,
 * horizontal placement of items, and centring of a scroll item. Alongside these sit helpers for an
 * alarm dismiss flow. In it, requestDismiss picks and launches a handler and records the request
 * in the background, while showDismissUi performs the lookup and shows its result after a delay.
 * Further helpers compute a snooze state, parse unknown protobuf fields recursively, read a
 * permission result, measure window bounds and draw a drawable in Compose. Shared instances for
 * each kind live in the companion.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.util.Log
import android.view.WindowManager
import java.io.IOException
import java.time.Duration
import java.time.Instant

class ArrangementPolicy(@JvmField val kind: Byte) : EquivalencePolicy, HorizontalArrangement, LongValueSource,
    WindowMetricsProvider, ArrangementSpec, FloatValueSource, StyleSource {
    /**
     * Only kinds 1, 6, 7, 8, 27, 28 and 29 have names; every other kind uses the default object
     * string.
     */
    override fun toString(): String = when (kind.toInt()) {
        1 -> "ReferentialEqualityPolicy"
        6 -> "Center"
        7 -> "Start"
        8 -> "StructuralEqualityPolicy"
        27 -> "AbsoluteArrangement#Left"
        28 -> "AbsoluteArrangement#Right"
        29 -> "Arrangement#Start"
        else -> super.toString()
    }

    /**
     * Uses NoLookup without touching IO when the request says to skip the lookup; otherwise the
     * lookup runs on the IO dispatcher. The first emitted dismiss-mode preference decides whether
     * the result is shown instantly.
     */
    suspend fun showDismissUi(context: Context, request: DismissRequest) {
        val lookup: LookupResult
        if (request.skipLookup) {
            lookup = NoLookup.INSTANCE
        } else {
            lookup = CoroutineBuilders.withContext(
                IoDispatcher.INSTANCE,
                RequestTask(context, request, null, 2)
            ) as LookupResult
        }
        val dismissMode = SharedUtils.firstValue(AppComponents.from(context).preferences().dismissMode)
        val instant = dismissMode == DismissMode.Instant
        // Waits 400 ms before switching to the main dispatcher to show the result.
        CoroutineSupport.delay(400L)
        CoroutineBuilders.withContext(
            MainDispatcherHolder.dispatcher,
            ShowResultTask(context, lookup, request, instant, null)
        )
    }

    override fun slideOut(): Float {
        return Float.NaN
    }

    /**
     * Only kind 1 compares by identity; every other kind, including 8, falls back to equals.
     */
    override fun areEquivalent(createA: Any?, createB: Any?): Boolean {
        when (kind.toInt()) {
            1 -> return createA === createB
            else -> return createA == createB
        }
    }

    /**
     * Kind values here select branches elsewhere in the class: 1 in areEquivalent, 6 in
     * calculateScrollOffsetForItem, and 27 and 28 in invoke, while 29 and the rest take the
     * direction-dependent branch of invoke. The two Diagnostics entries are not ArrangementPolicy
     * instances.
     */
    companion object {
        @JvmField
        val defaultPolicy = ArrangementPolicy(0)
        @JvmField
        val referentialEqualityPolicy = ArrangementPolicy(1)
        @JvmField
        val policyTwo = ArrangementPolicy(2)
        @JvmField
        val policyThree = ArrangementPolicy(3)
        @JvmField
        val policyFour = ArrangementPolicy(4)
        @JvmField
        val arrangementOne = ArrangementPolicy(22)
        @JvmField
        val arrangementTwo = ArrangementPolicy(23)
        @JvmField
        val arrangementThree = ArrangementPolicy(24)
        @JvmField
        val arrangementFour = ArrangementPolicy(25)
        @JvmField
        val centerSnapPosition = ArrangementPolicy(6)
        @JvmField
        val startSnapPosition = ArrangementPolicy(7)
        @JvmField
        val structuralEqualityPolicy = ArrangementPolicy(8)
        @JvmField
        val policyNine = ArrangementPolicy(9)
        @JvmField
        val policyTen = ArrangementPolicy(10)
        @JvmField
        val arrangementStart = ArrangementPolicy(29)
        @JvmField
        val placeholderOne = Diagnostics()
        @JvmField
        val policyTwelve = ArrangementPolicy(12)
        @JvmField
        val policyFourteen = ArrangementPolicy(14)
        @JvmField
        val placeholderTwo = Diagnostics()
        @JvmField
        val policySixteen = ArrangementPolicy(16)
        @JvmField
        val windowMetricsCalculatorCompat = ArrangementPolicy(17)
        @JvmField
        val sharedHelper: SharedHelper = SharedHelper()

        /**
         * Returns NoAction unless snoozeUntil is set and still in the future. The threshold is
         * snoozeUntil minus step. Before it the result is UnchangedWait; at or after it the result
         * is StartNow when snoozeUntil equals absoluteMax, and Unchanged if not. For example, with
         * snoozeUntil ten minutes ahead and a five-minute step, now lies before the threshold, so
         * UnchangedWait is returned.
         */
        @JvmStatic
        fun computeSnoozeState(
            snoozeUntil: Instant?,
            step: Duration,
            now: Instant,
            absoluteMax: Instant?
        ): SnoozeState {
            if (snoozeUntil != null) {
                if (snoozeUntil.isAfter(now)) {
                    val minus = snoozeUntil.minus(step)
                    if (now.isBefore(minus)) {
                        return UnchangedWait(snoozeUntil, minus)
                    } else if (snoozeUntil == absoluteMax) {
                        return StartNow(snoozeUntil, minus)
                    } else {
                        return Unchanged(snoozeUntil)
                    }
                }
            }
            return NoAction.INSTANCE
        }

        /**
         * Chooses a dismiss target and tries to launch it, falling back to opening an alarm app,
         * and records successful handler launches in the background. The returned action says
         * which path was taken.
         */
        @JvmStatic
        fun requestDismiss(
            activity: Activity,
            alarm: AlarmInfo?,
            skipLookup: Boolean,
            secondaryOption: Boolean
        ): DismissAction {
            val currentTimeMillis = System.currentTimeMillis()
            val resolver = IntentResolver(activity)
            // The saved target choice is read from private preferences, keyed by the name of the
            // app that handles the Next intent.
            val sharedPreferences = activity.applicationContext.getSharedPreferences("clock_dismiss", 0)
            val next = DismissTarget.Next
            val handler = resolver.resolve(DismissIntents.build(next, null))
            val entries = DismissTarget.entries
            val saved: DismissTarget? = if (handler != null) {
                val string = sharedPreferences.getString(handler.name, null)
                // A stored string that matches no enum name yields null, so an outdated preference
                // is ignored.
                if (string != null) entries.firstOrNull { it.name == string } else null
            } else {
                null
            }
            // Without an alarm only the "Next" target is offered
            val allowAll = alarm != null
            // Next is an entry and always passes this filter, so available is never empty and
            // first() below cannot throw.
            val available = entries.filter { allowAll || it == next }
            // A saved target that is not available is dropped rather than placed first.
            val preferred = if (saved != null && available.contains(saved)) saved else null
            val first: List<DismissTarget> = if (preferred != null) listOf(preferred) else emptyList()
            val rest = available.filter { it != saved }
            // The preferred target leads, followed by the remaining available targets in
            // declaration order.
            val ordered = first + rest
            val packageName = alarm?.packageName
            val target = ordered.first()
            val alarmTime = alarm?.time
            val dismissHandler = resolver.resolve(DismissIntents.build(next, null))
            val action: DismissAction
            // The fallback runs when nothing handles the Next intent or when launching the chosen
            // target fails.
            if (dismissHandler == null || !IntentResolver.launch(activity, DismissIntents.build(target, alarmTime))) {
                Log.i("ClockApp", "No dismiss handler; opening the Clock app instead")
                val intent = Intent("android.intent.action.SHOW_ALARMS")
                val launchIntentForPackage = if (packageName != null) {
                    (resolver.packageManager as PackageManager).getLaunchIntentForPackage(packageName)
                } else {
                    null
                }
                // SHOW_ALARMS is tried before the alarm package's launch intent; the first one
                // that both resolves and launches decides the app.
                val candidates = listOfNotNull(intent, launchIntentForPackage)
                var app: AppTarget? = null
                for (candidate in candidates) {
                    val resolved = resolver.resolve(candidate)
                    if (resolved != null && IntentResolver.launch(activity, candidate)) {
                        app = resolved
                        break
                    }
                }
                action = if (app != null) OpenApp(app) else NoHandler.INSTANCE
            } else {
                Log.i("ClockApp", "Dismiss requested from " + dismissHandler.name + " (" + target + ")")
                action = UseHandler(dismissHandler, target)
            }
            // Only a successful handler launch for a known alarm is recorded; the task gets the
            // application context and runs on the scope from AppComponents.
            if (action is UseHandler && alarm != null) {
                val request = DismissRequest(
                    alarm.time,
                    action.target,
                    ListOps.normalize(ordered),
                    currentTimeMillis,
                    skipLookup,
                    secondaryOption
                )
                val applicationContext = activity.applicationContext
                val dismissTarget = action.handler
                CoroutineBuilders.launch(
                    AppComponents.from(applicationContext).scope,
                    null,
                    RecordDismissTask(null, dismissTarget, request, applicationContext),
                    3
                )
            }
            return action
        }
    }

    /**
     * Kind 6 centres the item in the space left after the offsets, and other kinds return 0. For
     * example, container 1000, offsets 100 and 100 and item 200 give 800 / 2 - 100 = 300. Integer
     * division truncates odd sizes.
     */
    fun calculateScrollOffsetForItem(
        containerSize: Int,
        itemSize: Int,
        beforeOffset: Int,
        afterOffset: Int
    ): Int {
        when (kind.toInt()) {
            6 -> return (containerSize - beforeOffset - afterOffset) / 2 - itemSize / 2
            else -> return 0
        }
    }

    /**
     * Writes the start position of each item into outPositions, which must be at least as long as
     * preSize.
     */
    override fun invoke(
        density: LayoutDensity,
        width: Int,
        preSize: IntArray,
        line: LayoutDirection,
        outPositions: IntArray
    ) {
        when (kind.toInt()) {
            // Kind 27 packs items from the left whatever the direction, so sizes 10 and 20 give
            // positions 0 and 10.
            27 -> {
                var y = 0
                val count = preSize.size
                var index = 0
                var outIndex = 0
                while (index < count) {
                    val size = preSize[index]
                    outPositions[outIndex] = y
                    y = size + y
                    index++
                    outIndex++
                }
            }
            // Kind 28 packs items against the right edge: width 100 with sizes 10 and 20 starts at
            // 70, giving 70 and 80.
            28 -> {
                var totalSize = 0
                for (size in preSize) {
                    totalSize += size
                }
                var x = width - totalSize
                val count = preSize.size
                var index = 0
                var outIndex = 0
                while (index < count) {
                    val size = preSize[index]
                    outPositions[outIndex] = x
                    x = size + x
                    index++
                    outIndex++
                }
            }
            else -> {
                if (line == LayoutDirection.Ltr) {
                    var y = 0
                    val count = preSize.size
                    var index = 0
                    var outIndex = 0
                    while (index < count) {
                        val size = preSize[index]
                        outPositions[outIndex] = y
                        y = size + y
                        index++
                        outIndex++
                    }
                } else {
                    var totalSize = 0
                    val count = preSize.size
                    var index = 0
                    while (index < count) {
                        totalSize += preSize[index]
                        index++
                    }
                    // Right-to-left starts at the right-packed offset and fills from the last
                    // index. Width 100 with sizes 10 and 20 gives 70 to index 1 and 90 to index 0,
                    // so item 0 ends at the right edge.
                    var x = width - totalSize
                    var position = preSize.size - 1
                    while (position >= 0) {
                        val size = preSize[position]
                        outPositions[position] = x
                        x = size + x
                        position--
                    }
                }
            }
        }
    }

    /**
     * Replaces the shared EMPTY set with a new mutable set of capacity 8 stored on the message, so
     * later writes do not land in the shared instance.
     */
    fun mutableUnknownFields(message: Any?): UnknownFieldSet {
        val proto = message as ProtoMessage
        var unknownFields = proto.unknownFields
        if (unknownFields === UnknownFieldSet.EMPTY) {
            unknownFields = UnknownFieldSet(0, IntArray(8), arrayOfNulls<Any>(8), true)
            proto.unknownFields = unknownFields
        }
        return unknownFields
    }

    /**
     * Reads one field whose tag was just read and stores it in unknown, keyed by its tag. It
     * returns false only for an end-group tag inside a group, which stops the enclosing group
     * loop; other wire types return true or throw.
     */
    @Throws(IOException::class)
    fun parseUnknownField(
        depth: Int,
        input: CodedReader,
        unknown: Any?
    ): Boolean {
        val stream = input.source as ByteInput
        val tag = input.lastTag
        val fieldNumber = tag ushr 3
        // The wire type lives in the low three bits of the tag
        when (tag and 7) {
            0 -> {
                input.requireWireType(0)
                val value = stream.readRawVarint64()
                (unknown as UnknownFieldSet).storeField(fieldNumber shl 3, value)
                return true
            }
            1 -> {
                input.requireWireType(1)
                val value = stream.readRawLittleEndian64()
                (unknown as UnknownFieldSet).storeField(fieldNumber shl 3 or 1, value)
                return true
            }
            2 -> {
                val bytes = input.readBytes()
                (unknown as UnknownFieldSet).storeField(fieldNumber shl 3 or 2, bytes)
                return true
            }
            3 -> {
                // A start-group tag reads nested fields into a fresh set until readTag returns
                // Int.MAX_VALUE or a nested end-group tag returns false.
                val group = UnknownFieldSet(0, IntArray(8), arrayOfNulls<Any>(8), true)
                val startTag = fieldNumber shl 3
                val endTag = startTag or 4
                val nextDepth = depth + 1
                // Nesting is capped, so reaching 100 levels of groups raises a ParseException
                // instead of recursing further.
                if (nextDepth >= 100) {
                    throw ParseException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                }
                while (input.readTag() != Int.MAX_VALUE && parseUnknownField(nextDepth, input, group)) {
                }
                // The closing tag must carry the same field number with wire type 4: field 2 opens
                // with tag 19 and must close with 20.
                if (endTag != input.lastTag) {
                    throw ParseException("Protocol message end-group tag did not match expected tag.")
                }
                if (group.isMutable) {
                    group.isMutable = false
                }
                (unknown as UnknownFieldSet).storeField(startTag or 3, group)
                return true
            }
            4 -> {
                // An end-group tag at the top level has no group to close, so it is an error.
                if (depth == 0) {
                    throw ParseException("Protocol message end-group tag did not match expected tag.")
                }
                return false
            }
            5 -> {
                input.requireWireType(5)
                val value = stream.readRawLittleEndian32()
                (unknown as UnknownFieldSet).storeField(5 or (fieldNumber shl 3), value)
                return true
            }
            else -> {
                throw ParseException.invalidWireType()
            }
        }
    }

    /**
     * Runs the check with a 4000 ms limit; a timeout yields null, which becomes false.
     */
    suspend fun runTimedCheck(context: Context, instant: Instant): Boolean {
        val result = Timeouts.withTimeoutOrNull(4000L, ContextTask(context, instant, null, 26)) as Boolean?
        return result ?: false
    }

    fun parsePermissionResult(intent: Intent?, resultCode: Int): Boolean? {
        // -1 matches Activity.RESULT_OK; any other code or a null intent returns false.
        if (intent != null && resultCode == -1) {
            val grantResults =
                intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            var granted = false
            if (grantResults != null) {
                for (result in grantResults) {
                    // 0 is PackageManager.PERMISSION_GRANTED, so one granted entry is enough to
                    // return true.
                    if (result == 0) {
                        granted = true
                        break
                    }
                }
            }
            return granted
        }
        return false
    }

    override fun takeIf(): PaintSource? {
        return null
    }

    override fun getVersion(): Long {
        return ColorValue.UNSPECIFIED
    }

    /**
     * Walks the ContextWrapper chain to the first Activity or InputMethodService. An Activity gets
     * bounds from a calculator chosen by API level; an InputMethodService or Application gets the
     * full real size of the default display.
     */
    override fun create(context: Context, densityCompatHelper: DensityCompatHelper): MetricsSnapshot? {
        var uiContext = context
        while (true) {
            if (uiContext !is ContextWrapper) {
                // Reaching a non-wrapper means no UI context was found, so the original context is
                // restored. An Application passed in, whose base is not a wrapper, is therefore
                // recognised below.
                uiContext = context
                break
            }
            if (uiContext is Activity || uiContext is InputMethodService) {
                break
            }
            val newContext = uiContext.baseContext
            if (newContext == null) {
                // A wrapper with no base context ends the walk at that wrapper.
                break
            }
            uiContext = newContext
        }
        if (uiContext is Activity) {
            val sdkInt = Build.VERSION.SDK_INT
            val calculator = if (sdkInt >= 30) {
                BoundsApi30.INSTANCE
            } else if (sdkInt >= 29) {
                LegacyBounds.API_29
            } else if (sdkInt >= 28) {
                LegacyBounds.API_28
            } else {
                LegacyBounds.BASE
            }
            val bounds = calculator.currentBounds(uiContext)
            val contextData = bounds
            val density = densityCompatHelper.getDensity(uiContext)
            return MetricsSnapshot(contextData, density)
        }
        if (uiContext !is InputMethodService && uiContext !is Application) {
            Assertions.failArgument("Must provide a UiContext or Application Context")
            return null
        }
        // The original context, not the unwrapped one, supplies the window manager and the
        // density.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE)
        val defaultDisplay = (windowManager as WindowManager).defaultDisplay
        val point = Point()
        defaultDisplay.getRealSize(point)
        val maxWidth = point.x
        val maxHeight = point.y
        val fixedSize = Rect(0, 0, maxWidth, maxHeight)
        val density = densityCompatHelper.getDensity(context)
        return MetricsSnapshot(fixedSize, density)
    }

    fun drawImage(drawable: Drawable, composer: Composer, changed: Int) {
        composer.startRestartGroup(257732500)
        // The value 4 marks the drawable as changed and 2 as unchanged, merged with the caller's
        // changed flags. The body is skipped when shouldExecute reports nothing relevant changed.
        val dirty = (if (composer.changed(drawable)) 4 else 2) or changed
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val modifier = ModifierExtensions.size(Modifier.Companion, Spacing.iconSize)
            val invalid = composer.changed(drawable)
            var painter = composer.rememberedValue()
            // The painter is rebuilt when the drawable changes or nothing is remembered yet;
            // otherwise the remembered one is reused across recompositions.
            if (invalid || painter === EmptyMarker.INSTANCE) {
                painter = DrawableDrawer(drawable, 20)
                composer.updateRememberedValue(painter)
            }
            Layouts.emit(ModifierExtensions.drawWith(modifier, painter as DrawBlock), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restarter lets Compose rerun this call with the same drawable and flags when the
            // scope is invalidated.
            scope.updateScope = ComposableRestarter(26, changed, this, drawable)
        }
    }
}
