/*
 * Packs many small callbacks into one class. A byte kind picks a branch in resume, and two
 * captured objects supply that branch's inputs, cast to the types it expects. Callers that use it
 * as a one-argument function reach the same branch through invoke. The branches cover flow
 * emission, draw-scope painting, font resolution with a cache and a platform fallback, sample-list
 * updates, listener registration and shutting a runner down under its lock. Most branches return
 * Unit; some return a new object such as a release handle, a store or an updated list, and any
 * kind other than 0 to 28 runs the default branch.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import android.graphics.Typeface;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;

/**
 * If kind does not fit the runtime types of first, second or the call argument, the casts in
 * resume throw a ClassCastException.
 */
public final class DispatchContinuation implements Invokable, Function1<Object, Object> {
    /**
     * Chooses the branch that resume runs; it is final, so an instance always runs the same
     * branch.
     */
    public final byte kind;

    /**
     * Captured input whose type depends on kind, for example the flow in kind 0 or the font loader
     * in kind 13.
     */
    public final Object first;
    public final Object second;

    /**
     * The two objects come first and kind comes last; nothing is checked here, so a wrong pairing
     * shows up only when resume casts the values.
     */
    public DispatchContinuation(Object object1, Object object2, byte kind) {
        this.kind = kind;
        this.first = object1;
        this.second = object2;
    }

    // Called as a one-argument function (the watch-window panel's onDone): the same as resume.
    @Override
    public final Object invoke(Object result) {
        return resume(result);
    }

    @Override
    public final Object resume(Object result) {
        // result is the call argument; several branches ignore it and use only first and second,
        // while the drawing branches read it as their scope.
        switch (kind) {
            case 0: {
                SharedMutableFlow flow = (SharedMutableFlow) first;
                PendingReceiver receiver = (PendingReceiver) second;
                // Hands the receiver to the flow without suspending; the value tryEmit returns is
                // not used.
                flow.tryEmit(receiver);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultSource source = (ResultSource) first;
                SwitchTask task = (SwitchTask) second;
                // Returns a SourceRelease that wraps a SwitchTaskRelease of kind 0, giving the
                // caller one handle that covers both the source and the task.
                return new SourceRelease(source, new SwitchTaskRelease(task, (byte) 0));
            }
            case 2: {
                PositionTarget target = (PositionTarget) first;
                PositionProvider provider = (PositionProvider) second;
                // The provider must be set before update is called, so that update works from the
                // new provider.
                target.setPositionProvider(provider);
                target.update();
                return new ProviderState((byte) 0);
            }
            case 3: {
                Renderer renderer = (Renderer) first;
                Holder holder = (Holder) second;
                Unit data = Unit.INSTANCE;
                // The view job is cancelled and cleared before the subscriber gets Unit; both
                // fields are then null, so a second call cancels nothing and notifies no one.
                Job viewJob = renderer.job;
                if (viewJob != null) {
                    viewJob.cancel();
                }
                renderer.job = null;
                Interactor interactor = holder.subscriber;
                if (interactor != null) {
                    interactor.accept(data);
                }
                holder.subscriber = null;
                return data;
            }
            case 4: {
                Emitter emitter = (Emitter) first;
                EmitterBinding binding = (EmitterBinding) second;
                // With a primary registration, the binding's listener attaches to it directly;
                // otherwise the fallback source must exist, or the branch fails with Unreachable
                // and returns null.
                Registration registration = emitter.primaryRegistry;
                if (registration != null) {
                    Registration.attach(registration, binding.listener);
                } else {
                    LazyRegistrySource source = emitter.fallbackSource;
                    if (source == null) {
                        Assertions.fail("Unreachable");
                        return null;
                    }
                    ListenerTarget target = binding.target;
                    // The target is wrapped in a callback and a listener, which is added to the
                    // target's listener list before it is attached to the registration held in the
                    // fallback source's state.
                    TargetCallback callback = new TargetCallback(target);
                    TargetListener listener = new TargetListener(target, callback);
                    ((ArrayList) target.listeners).add(listener);
                    Registration.attach(((RegistryHolder) source.state.getValue()).registration, listener);
                }
                // Both paths return a disposable of kind 0 that ties the emitter to the binding.
                return new DisposableRegistration(emitter, binding, (byte) 0);
            }
            case 5: {
                ContentLayer layer = (ContentLayer) first;
                BlockGraphicsLayerModifier modifier = (BlockGraphicsLayerModifier) second;
                // Draws the layer at offset 0,0, using the modifier's layer block.
                CanvasScope.drawBorder((CanvasScope) result, layer, 0, 0, modifier.layerBlock, 4);
                return Unit.INSTANCE;
            }
            case 6: {
                ShapeOutline canvas = (ShapeOutline) first;
                Brush brush = (Brush) second;
                ContentDrawScope scope = (ContentDrawScope) result;
                // Content is drawn first so that the brush-filled outline paints over it; with the
                // order swapped, the content would cover the outline.
                scope.drawContent();
                DrawScope.drawRect(scope, canvas, brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 7: {
                ShapeHolder shapeHolder = (ShapeHolder) first;
                Brush brush = (Brush) second;
                ContentDrawScope scope = (ContentDrawScope) result;
                // Works like kind 6, except that the outline comes from the holder's path.
                scope.drawContent();
                DrawScope.drawRect(scope, shapeHolder.path, brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 8: {
                RequestQueue queue = (RequestQueue) first;
                Request request = (Request) second;
                // If the request is not in the queue, the queue is left as it was.
                queue.requests.remove(request);
                return Unit.INSTANCE;
            }
            case 9: {
                HapticHolder holder = (HapticHolder) first;
                Invokable callback = (Invokable) second;
                Boolean checked = (Boolean) result;
                boolean booleanValue = checked;
                HapticFeedback feedback = holder.feedback;
                // 21 and 22 are the toggle-on and toggle-off feedback types
                int feedbackType = booleanValue ? 21 : 22;
                // Feedback is performed before the callback receives the same boxed checked value.
                feedback.perform(feedbackType);
                callback.resume(checked);
                return Unit.INSTANCE;
            }
            case 10: {
                StateGroup group = (StateGroup) first;
                Brush brush = (Brush) second;
                ContentDrawScope scope = (ContentDrawScope) result;
                scope.drawContent();
                // The circle is painted over the content only while the group is pressed or
                // focused; otherwise only the content is drawn.
                if ((Boolean) group.pressed.getValue() || (Boolean) group.focused.getValue()) {
                    DrawScope.drawCircle(scope, brush, 0L, 0L, 0.0F, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                RetryState session = (RetryState) first;
                MutableState durationState = (MutableState) second;
                Duration duration = (Duration) result;
                TaskScope scope = session.scope.coroutineScope;
                TaskDispatcher defaultDispatcher = TaskDispatchers.DEFAULT;
                // Launches the retry work on the main immediate dispatcher with the chosen
                // duration; the duration state is cleared once launch returns.
                CoroutineBuilders.launch(scope, MainDispatcherSource.main.immediate, new AppTaskCoroutine(session, duration, null, (byte) 6), 2);
                durationState.setValue(null);
                return Unit.INSTANCE;
            }
            case 12: {
                SharedMutableFlow flow = (SharedMutableFlow) first;
                PendingSender sender = (PendingSender) second;
                // Works like kind 0, but for a sender.
                flow.tryEmit(sender);
                return Unit.INSTANCE;
            }
            case 13: {
                FontLoader fontLoader = (FontLoader) first;
                FontRequest fontRequest = (FontRequest) second;
                Invokable onAsyncLoaded = (Invokable) result;
                // Resolves a typeface for the request: a FontFamilyImpl goes through weight
                // matching and the shared typeface cache, and any other family goes to the
                // platform lookup further down.
                ResolverState resolverState = fontLoader.asyncResolver;
                FontCache fontCache = fontLoader.platformLoader;
                FontFallback fontFallback = fontLoader.fallback;
                FontSource fontSource = fontRequest.fontFamily;
                Object resolverResult;
                if (!(fontSource instanceof FontFamilyImpl)) {
                    resolverResult = null;
                } else {
                    List fonts = ((FontFamilyImpl) fontSource).fonts;
                    FontWeightStyle fontWeight = fontRequest.fontWeight;
                    int fontStyle = fontRequest.fontStyle;
                    ArrayList matching = new ArrayList<>(fonts.size());
                    int count = fonts.size();
                    // This first pass keeps entries whose weight matches the requested weight, and
                    // keeps them only when the requested style is 0.
                    for (int i = 0; i < count; i++) {
                        Object element = fonts.get(i);
                        if (Checks.matches(((FontEntry) element).weight, fontWeight) && fontStyle == 0) {
                            matching.add(element);
                        }
                    }
                    // With no exact match, the list is narrowed to style matches when there are
                    // any, and then the nearest weight is chosen by a rule that depends on where
                    // the request sits relative to NORMAL and MEDIUM.
                    if (matching.isEmpty()) {
                        ArrayList styleMatching = new ArrayList<>(fonts.size());
                        int styleCount = fonts.size();
                        for (int i = 0; i < styleCount; i++) {
                            Object element = fonts.get(i);
                            if (fontStyle == 0) {
                                styleMatching.add(element);
                            }
                        }
                        if (!styleMatching.isEmpty()) {
                            fonts = styleMatching;
                        }
                        int normalComparison = fontWeight.compareTo(FontWeightStyle.NORMAL);
                        int weightValue = fontWeight.weight;
                        // Pick the closest available weight, lighter or heavier depending on the requested one
                        if (normalComparison < 0) {
                            int candidateCount = fonts.size();
                            FontWeightStyle closestLighter = null;
                            FontWeightStyle closestHeavier = null;
                            // In each search loop, closestLighter tracks the heaviest weight below
                            // the request and closestHeavier the lightest weight above it; an
                            // equal weight sets both and ends the loop.
                            for (int i = 0; i < candidateCount; i++) {
                                FontWeightStyle candidate = ((FontEntry) fonts.get(i)).weight;
                                int candidateWeight = candidate.weight;
                                if (Checks.compare(candidateWeight, weightValue) < 0) {
                                    if (closestLighter == null || Checks.compare(candidateWeight, closestLighter.weight) > 0) {
                                        closestLighter = candidate;
                                    }
                                } else {
                                    if (Checks.compare(candidateWeight, weightValue) <= 0) {
                                        closestLighter = candidate;
                                        closestHeavier = closestLighter;
                                        break;
                                    }
                                    if (closestHeavier == null || Checks.compare(candidateWeight, closestHeavier.weight) < 0) {
                                        closestHeavier = candidate;
                                    }
                                }
                            }
                            // Below NORMAL the lighter side wins, and the heavier side is used
                            // only when nothing lighter exists: for request 350 with entries 300
                            // and 700 this picks 300, and with only 700 it picks 700.
                            if (closestLighter == null) {
                                closestLighter = closestHeavier;
                            }
                            matching = new ArrayList<>(fonts.size());
                            int filterCount = fonts.size();
                            for (int i = 0; i < filterCount; i++) {
                                Object element = fonts.get(i);
                                if (Checks.matches(((FontEntry) element).weight, closestLighter)) {
                                    matching.add(element);
                                }
                            }
                        } else {
                            FontWeightStyle medium = FontWeightStyle.MEDIUM;
                            if (fontWeight.compareTo(medium) > 0) {
                                int candidateCount = fonts.size();
                                FontWeightStyle closestLighter = null;
                                FontWeightStyle closestHeavier = null;
                                for (int i = 0; i < candidateCount; i++) {
                                    FontWeightStyle candidate = ((FontEntry) fonts.get(i)).weight;
                                    int candidateWeight = candidate.weight;
                                    if (Checks.compare(candidateWeight, weightValue) < 0) {
                                        if (closestLighter == null || Checks.compare(candidateWeight, closestLighter.weight) > 0) {
                                            closestLighter = candidate;
                                        }
                                    } else {
                                        if (Checks.compare(candidateWeight, weightValue) <= 0) {
                                            closestLighter = candidate;
                                            closestHeavier = closestLighter;
                                            break;
                                        }
                                        if (closestHeavier == null || Checks.compare(candidateWeight, closestHeavier.weight) < 0) {
                                            closestHeavier = candidate;
                                        }
                                    }
                                }
                                // Above MEDIUM the heavier side wins instead: for request 600 with
                                // entries 300 and 700 this picks 700, and with only 300 it picks
                                // 300.
                                if (closestHeavier != null) {
                                    closestLighter = closestHeavier;
                                }
                                matching = new ArrayList<>(fonts.size());
                                int filterCount = fonts.size();
                                for (int i = 0; i < filterCount; i++) {
                                    Object element = fonts.get(i);
                                    if (Checks.matches(((FontEntry) element).weight, closestLighter)) {
                                        matching.add(element);
                                    }
                                }
                            } else {
                                // From NORMAL up to MEDIUM, only entries no heavier than MEDIUM
                                // are searched, and the nearest heavier one is preferred.
                                int candidateCount = fonts.size();
                                FontWeightStyle closestLighter = null;
                                FontWeightStyle closestHeavier = null;
                                for (int i = 0; i < candidateCount; i++) {
                                    FontWeightStyle candidate = ((FontEntry) fonts.get(i)).weight;
                                    if (Checks.compare(candidate.weight, medium.weight) <= 0) {
                                        int candidateWeight = candidate.weight;
                                        if (Checks.compare(candidateWeight, weightValue) < 0) {
                                            if (closestLighter == null || Checks.compare(candidateWeight, closestLighter.weight) > 0) {
                                                closestLighter = candidate;
                                            }
                                        } else {
                                            if (Checks.compare(candidateWeight, weightValue) <= 0) {
                                                closestLighter = candidate;
                                                closestHeavier = closestLighter;
                                                break;
                                            }
                                            if (closestHeavier == null || Checks.compare(candidateWeight, closestHeavier.weight) < 0) {
                                                closestHeavier = candidate;
                                            }
                                        }
                                    }
                                }
                                if (closestHeavier != null) {
                                    closestLighter = closestHeavier;
                                }
                                matching = new ArrayList<>(fonts.size());
                                int filterCount = fonts.size();
                                for (int i = 0; i < filterCount; i++) {
                                    Object element = fonts.get(i);
                                    if (Checks.matches(((FontEntry) element).weight, closestLighter)) {
                                        matching.add(element);
                                    }
                                }
                                // If that search finds nothing, entries at or above MEDIUM are
                                // searched the same way, again preferring the nearest heavier one.
                                if (matching.isEmpty()) {
                                    FontWeightStyle lowerBound = FontWeightStyle.MEDIUM;
                                    int heavierCount = fonts.size();
                                    FontWeightStyle heavierLighter = null;
                                    FontWeightStyle heavierHeavier = null;
                                    for (int i = 0; i < heavierCount; i++) {
                                        FontWeightStyle candidate = ((FontEntry) fonts.get(i)).weight;
                                        if (lowerBound == null || Checks.compare(candidate.weight, lowerBound.weight) >= 0) {
                                            int candidateWeight = candidate.weight;
                                            if (Checks.compare(candidateWeight, weightValue) < 0) {
                                                if (heavierLighter == null || Checks.compare(candidateWeight, heavierLighter.weight) > 0) {
                                                    heavierLighter = candidate;
                                                }
                                            } else {
                                                if (Checks.compare(candidateWeight, weightValue) <= 0) {
                                                    heavierLighter = candidate;
                                                    heavierHeavier = heavierLighter;
                                                    break;
                                                }
                                                if (heavierHeavier == null || Checks.compare(candidateWeight, heavierHeavier.weight) < 0) {
                                                    heavierHeavier = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (heavierHeavier != null) {
                                        heavierLighter = heavierHeavier;
                                    }
                                    matching = new ArrayList<>(fonts.size());
                                    int filterCount2 = fonts.size();
                                    for (int i = 0; i < filterCount2; i++) {
                                        Object element = fonts.get(i);
                                        if (Checks.matches(((FontEntry) element).weight, heavierLighter)) {
                                            matching.add(element);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    CacheSet cacheSet = resolverState.cache;
                    FontPair loaded;
                    // Only the first matching entry is loaded; with no match, the fallback
                    // resolver supplies the typeface.
                    if (matching.size() > 0) {
                        FontEntry font = (FontEntry) matching.get(0);
                        TypefaceCache lock = (TypefaceCache) cacheSet.lock;
                        Object typeface;
                        cachedLookup: {
                            // The lock is held only for the lookups and for the store, and the
                            // load itself runs outside it, so two callers may both load and store
                            // the same font.
                            synchronized (lock) {
                                FontCacheKey key = new FontCacheKey(font);
                                CacheResult cached = (CacheResult) ((LruCache) cacheSet.lruCache).get(key);
                                // The LRU cache is checked before the permanent cache; a hit in
                                // either one breaks out of cachedLookup, which skips both the load
                                // and the store.
                                if (cached == null) {
                                    cached = (CacheResult) ((CacheMap) cacheSet.permanentCache).get(key);
                                }
                                if (cached != null) {
                                    typeface = cached.value;
                                    break cachedLookup;
                                }
                            }
                            try {
                                // If the load throws, the typeface from the fallback resolver is
                                // used in its place.
                                typeface = fontCache.load(font);
                            } catch (Exception e) {
                                typeface = fontFallback.resolve(fontRequest);
                            }
                            FontCacheKey key = new FontCacheKey(font);
                            synchronized ((TypefaceCache) cacheSet.lock) {
                                // A null result goes into the permanent cache and a real typeface
                                // into the LRU cache, so a font that failed to load is found as a
                                // cached null on the next request instead of being loaded again.
                                if (typeface == null) {
                                    ((CacheMap) cacheSet.permanentCache).put(key, new CacheResult(null));
                                } else {
                                    ((LruCache) cacheSet.lruCache).put(key, new CacheResult(typeface));
                                }
                            }
                        }
                        // A null typeface, whether it came from the cache or a fresh load, is
                        // replaced by the fallback, and the result is then synthesized for the
                        // requested weight and style.
                        Object loadedTypeface = typeface == null ? fontFallback.resolve(fontRequest) : typeface;
                        Object synthesized = Flows.synthesize(fontRequest.fontSynthesis, loadedTypeface, font, fontRequest.fontWeight, fontRequest.fontStyle);
                        loaded = new FontPair(null, synthesized);
                    } else {
                        Object fallbackTypeface = fontFallback.resolve(fontRequest);
                        loaded = new FontPair(null, fallbackTypeface);
                    }
                    List pendingFonts = (List) loaded.first;
                    Object initialTypeface = loaded.second;
                    // Without a pending font list the result is final; otherwise an asynchronous
                    // load is launched in the resolver's scope with onAsyncLoaded, and a pending
                    // result is returned.
                    if (pendingFonts == null) {
                        resolverResult = new FontResult(initialTypeface, true);
                    } else {
                        FontRequestKey asyncLoad = new FontRequestKey(pendingFonts, initialTypeface, fontRequest, resolverState.cache, onAsyncLoaded, fontCache);
                        CoroutineBuilders.launch(resolverState.scope, null, new FontContinuation(asyncLoad, null, (byte) 2), 1);
                        resolverResult = new FontPending(asyncLoad);
                    }
                }
                // Reached when the family is not a FontFamilyImpl; the platform lookup handles
                // null, default and system families.
                if (resolverResult == null) {
                    TypefaceCache platformTypefaces = (TypefaceCache) fontLoader.platformResolver.typefaces;
                    FontSource family = fontRequest.fontFamily;
                    int style = fontRequest.fontStyle;
                    FontWeightStyle weight = fontRequest.fontWeight;
                    systemLookup: {
                        Typeface typeface;
                        if (family != null && !(family instanceof DefaultFontSource)) {
                            // Any other family type leaves the result null, which ends in the
                            // Could not load font assertion below.
                            if (!(family instanceof SystemFontSource)) {
                                resolverResult = null;
                                break systemLookup;
                            }
                            switch (platformTypefaces.kind) {
                                // Kind 5 creates a weighted sans-serif directly and skips the
                                // family-name table.
                                case 5: {
                                    typeface = TypefaceCache.createWeighted("sans-serif", weight, style);
                                    break;
                                }
                                default: {
                                    // Weight is bucketed by hundreds: 0–1 gives thin, 2–3 light, 5
                                    // medium and 8–10 black, while 4, 6, 7 and anything else give
                                    // plain sans-serif; weight 900 is bucket 9 and black, and
                                    // weight 700 is bucket 7 and plain sans-serif.
                                    int weightBucket = weight.weight / 100;
                                    String familyName;
                                    if (weightBucket >= 0 && weightBucket < 2) {
                                        familyName = "sans-serif-thin";
                                    } else if (2 <= weightBucket && weightBucket < 4) {
                                        familyName = "sans-serif-light";
                                    } else if (weightBucket != 4) {
                                        if (weightBucket == 5) {
                                            familyName = "sans-serif-medium";
                                        } else if ((6 > weightBucket || weightBucket >= 8) && (8 <= weightBucket && weightBucket < 11)) {
                                            familyName = "sans-serif-black";
                                        } else {
                                            familyName = "sans-serif";
                                        }
                                    } else {
                                        familyName = "sans-serif";
                                    }
                                    // A family that resolves to the default typeface is treated as missing
                                    if (familyName.length() == 0 || Checks.matches(typeface = TypefaceCache.createStyled(familyName, weight, style),
                                            Typeface.create(Typeface.DEFAULT, TypefaceStyles.toStyle(weight, style)))
                                            || Checks.matches(typeface, TypefaceCache.createStyled(null, weight, style))) {
                                        typeface = null;
                                    }
                                    // When the named family was rejected, plain sans-serif is
                                    // used.
                                    if (typeface == null) {
                                        typeface = TypefaceCache.createStyled("sans-serif", weight, style);
                                    }
                                    break;
                                }
                            }
                        } else {
                            // Null and default families use the platform default typeface, created
                            // weighted for kind 5 and styled for every other kind.
                            switch (platformTypefaces.kind) {
                                case 5:
                                    typeface = TypefaceCache.createWeighted(null, weight, style);
                                    break;
                                default:
                                    typeface = TypefaceCache.createStyled(null, weight, style);
                                    break;
                            }
                        }
                        resolverResult = new FontResult(typeface, true);
                    }
                    if (resolverResult == null) {
                        Assertions.fail("Could not load font");
                        resolverResult = null;
                    }
                }
                return resolverResult;
            }
            case 14: {
                AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) first;
                DispatchRunnable runnable = (DispatchRunnable) second;
                // Cancels the runnable if it is still queued on the dispatcher's handler; a
                // runnable that has already run is not affected.
                dispatcher.handler.removeCallbacks(runnable);
                return Unit.INSTANCE;
            }
            case 15: {
                StateHolder holder = (StateHolder) first;
                Scope bar = (Scope) second;
                PointerOffset position = (PointerOffset) result;
                ((HapticFeedback) holder.host.content).perform(0);
                // Performs feedback type 0, then reads x from the float bits in the high 32 bits
                // of the packed position and converts it to progress against the bar; the y value
                // in the low half is not read.
                float newProgress = ProgressState.toProgress(bar, holder, Float.intBitsToFloat((int) (position.packedValue >> 32)));
                holder.progress.update(newProgress);
                // The state is marked visible only after the progress has been updated.
                holder.visibleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 16: {
                String label = (String) first;
                Float progress = (Float) second;
                SemanticsReceiver builder = (SemanticsReceiver) result;
                Tags.setLabel(builder, label);
                // The progress value is paired with a ProgressRange of 0 to 1 before it is stored under the
                // progress range key.
                Pair progressInfo = new Pair(progress, new ProgressRange(1.0F));
                SemanticsKey key = Keys.progressRange;
                PropertyRef property = Tags.properties[1];
                builder.set(key, progressInfo);
                return Unit.INSTANCE;
            }
            case 17: {
                Store store = (Store) first;
                Object entry = second;
                // The entry is added to the pending list before the registration that refers to
                // it is returned.
                store.pending.add(entry);
                return new DisposableRegistration(store, entry, (byte) 1);
            }
            case 18: {
                StoreSession session = (StoreSession) first;
                Options options = (Options) second;
                Map map = (Map) result;
                // Builds a new store from the session, the map passed in as the argument, and the
                // options.
                return new Store(session, map, options);
            }
            case 19: {
                Instant triggerSampleTimestamp = (Instant) first;
                Sensor sensor = (Sensor) second;
                List occupancySamples = (List) result;
                // An empty list has no last sample and is returned unchanged.
                Sample lastSample = (Sample) Collections.lastOrNull(occupancySamples);
                if (lastSample != null) {
                    Instant lastSampleTimestamp = lastSample.timestamp;
                    // A recent sample without a sensor is replaced instead of appending a new one
                    if (lastSample.sensor == null && Duration.between(lastSampleTimestamp, triggerSampleTimestamp).compareTo(Limits.MAX_GAP) <= 0) {
                        // Every sample except the last is kept, and a replacement is appended that
                        // keeps the last sample's timestamp and interval but takes the new sensor
                        // and the trigger time; for samples a, b, c the result is a, b and the new
                        // c.
                        int keepCount = occupancySamples.size() - 1;
                        if (keepCount < 0) {
                            keepCount = 0;
                        }
                        if (keepCount >= 0) {
                            List kept;
                            // Zero, full-size, single and general counts each take their own copy
                            // path; a list holding one sample leaves the empty list.
                            if (keepCount == 0) {
                                kept = EmptyList.INSTANCE;
                            } else if (keepCount >= occupancySamples.size()) {
                                kept = Collections.toList(occupancySamples);
                            } else if (keepCount != 1) {
                                ArrayList taken = new ArrayList<>(keepCount);
                                Iterator iterator = occupancySamples.iterator();
                                int takenCount = 0;
                                while (iterator.hasNext()) {
                                    taken.add(iterator.next());
                                    if (++takenCount == keepCount) {
                                        break;
                                    }
                                }
                                kept = Collections.optimizeReadOnlyList(taken);
                            } else {
                                Object firstSample;
                                if (occupancySamples instanceof List) {
                                    firstSample = Collections.first(occupancySamples);
                                } else {
                                    Iterator iterator = occupancySamples.iterator();
                                    if (!iterator.hasNext()) {
                                        throw new NoSuchElementException("Collection is empty.");
                                    }
                                    firstSample = iterator.next();
                                }
                                kept = Collections.listOf(firstSample);
                            }
                            Interval lastSampleInterval = lastSample.interval;
                            return Collections.plus(kept, new Sample(lastSampleTimestamp, lastSampleInterval, sensor, triggerSampleTimestamp));
                        }
                        Assertions.require(Strings.format("Requested element count ", keepCount, " is less than zero."));
                        return null;
                    }
                }
                // If the last sample has a sensor, or is more than MAX_GAP older than the trigger,
                // the list is returned as it is.
                return occupancySamples;
            }
            case 20: {
                Instant triggerSampleTimestamp = (Instant) first;
                Interval latestSampleInterval = (Interval) second;
                List occupancySamples = (List) result;
                // Appends a new sample that starts at the trigger time with the given interval and
                // has no sensor and no end.
                return Collections.plus(occupancySamples, new Sample(triggerSampleTimestamp, latestSampleInterval, null, null));
            }
            case 21: {
                EntrySession session = (EntrySession) first;
                EntryOwner owner = (EntryOwner) second;
                // Pairs the call argument with the owner and adds the pair to the session's
                // entries.
                session.entries.add(new Entry(result, owner));
                return Unit.INSTANCE;
            }
            case 22: {
                OffsetModifier modifier = (OffsetModifier) first;
                ContentLayer layer = (ContentLayer) second;
                CanvasScope scope = (CanvasScope) result;
                // The offset function runs with the scope; its packed value holds x in the high 32
                // bits and y in the low 32, each cast to int, so 0x0000000A00000014 draws at 10,
                // 20.
                long offset = ((PackedOffset) modifier.offset.resume(scope)).packedValue;
                // rtlAware selects the rounded border call; otherwise drawBorder is called with no
                // layer block.
                if (modifier.rtlAware) {
                    CanvasScope.drawRoundedBorder(scope, layer, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                } else {
                    CanvasScope.drawBorder(scope, layer, (int) (offset >> 32), (int) (offset & 0xffffffffL), null, 12);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                MeasuredOffsetModifier modifier = (MeasuredOffsetModifier) first;
                ContentLayer layer = (ContentLayer) second;
                CanvasScope scope = (CanvasScope) result;
                boolean clip = modifier.clip;
                float offsetX = modifier.offsetX;
                if (clip) {
                    // Both offsets are rounded to whole pixels by the scope before drawing, and
                    // clip chooses the relative variant.
                    CanvasScope.drawRelativeBorder(scope, layer, scope.roundToPx(offsetX), scope.roundToPx(modifier.offsetY));
                } else {
                    CanvasScope.drawPlainBorder(scope, layer, scope.roundToPx(offsetX), scope.roundToPx(modifier.offsetY));
                }
                return Unit.INSTANCE;
            }
            case 24: {
                BiInvokable callback = (BiInvokable) first;
                CacheSet cacheSet = (CacheSet) second;
                // Passes the value from the boxed result together with the cache set's current
                // snapshot value.
                callback.resume(((ResultBox) result).value, cacheSet.snapshot().value);
                return Unit.INSTANCE;
            }
            case 25: {
                ObservableState state = (MutableState) first;
                ArrayList painterSegments = (ArrayList) second;
                CanvasScope scope = (CanvasScope) result;
                Collector collector = new Collector(painterSegments, (byte) 0);
                // collecting is true only while the collector runs over the scope, and is set back
                // to false once it returns.
                scope.collecting = true;
                collector.resume(scope);
                scope.collecting = false;
                state.getValue();
                return Unit.INSTANCE;
            }
            case 26: {
                ThemeInfo track = (ThemeInfo) first;
                FloatCell progress = (FloatCell) second;
                DrawScope scope = (DrawScope) result;
                // Size is packed with width in the high 32 bits and height in the low 32, each as
                // float bits; half the height is packed into both halves of lineOffset.
                float halfHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F;
                long lineOffset = (long) Float.floatToRawIntBits(halfHeight) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
                DrawScope.drawLine(scope, track.trackColor, 0L, lineOffset, 246);
                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                // The progress end is the fraction times the width, raised to at least the full
                // height when progress is positive so that a small value still shows: width 200,
                // height 8 and progress 0.01 give 2, raised to 8. Zero progress leaves 0 and skips
                // the progress line.
                float progressEnd = ((Number) progress.currentValue()).floatValue() * width;
                float minimumEnd;
                if (((Number) progress.currentValue()).floatValue() > 0.0F) {
                    minimumEnd = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                } else {
                    minimumEnd = 0.0F;
                }
                if (progressEnd < minimumEnd) {
                    progressEnd = minimumEnd;
                }
                if (progressEnd > 0.0F) {
                    long progressColor = track.progressColor;
                    float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                    DrawScope.drawLine(scope, progressColor,
                            (long) Float.floatToRawIntBits(progressEnd) << 32
                            | Float.floatToRawIntBits(height) & 0xffffffffL, lineOffset, 242);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Subject identity = (Subject) first;
                Observer observer = (Observer) second;
                // Publishes to the subject first, and then to the observer when one is given.
                identity.publish(result);
                if (observer != null) {
                    observer.receive(result);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ComposerRunner runner = (ComposerRunner) first;
                Throwable cause = (Throwable) second;
                Throwable otherCause = (Throwable) result;
                // Under stateLock, a cancellation in the second cause is dropped and any other
                // second cause is added as suppressed to the first; the first cause, which may be
                // null, becomes closeCause, and when there is no first cause the second one is
                // ignored. ShutDown is set inside the same lock, so anyone else holding the lock
                // sees closeCause and the new state together.
                synchronized (runner.stateLock) {
                    if (cause != null) {
                        if (otherCause != null) {
                            if (otherCause instanceof CancellationException) {
                                otherCause = null;
                            }
                            if (otherCause != null) {
                                Exceptions.addSuppressed(cause, otherCause);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    runner.closeCause = cause;
                    AtomicStateFlow stateFlow = runner.state;
                    State shutDown = State.ShutDown;
                    stateFlow.setValue(shutDown);
                }
                return Unit.INSTANCE;
            }
            default: {
                BiInvokable callback = (BiInvokable) first;
                WakeSignal signal = (WakeSignal) second;
                Boolean checked = (Boolean) result;
                // The callback receives the wake signal together with the new checked value.
                callback.resume(signal, checked);
                return Unit.INSTANCE;
            }
        }
    }
}
