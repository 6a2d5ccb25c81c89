/*
 * Implements many unrelated one-argument callbacks in a single Function1 class, and the byte kind
 * set at construction picks the branch of invoke that runs. Most branches cast the argument to the
 * type their kind expects. They then either return Unit or derive a small value from it, such as a
 * canonical path, one Bounds edge, a transition pair or a list scroll state. A few branches touch
 * shared state: kind 7 calls every listener in CallbackRegistry.listeners under
 * CallbackRegistry.LOCK, and kinds 26 and 27 change tracking on a TrackedNode. Any throwable,
 * checked or not, leaves invoke unchanged through rethrowUnchecked.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function1;

// Runs one of several small callbacks, chosen by kind
public final class CallbackDispatcher implements Function1<Object, Object> {
    /**
     * Selects the branch of invoke. Kinds 0 to 28 have their own cases, and any other value takes
     * the Range default.
     */
    public final byte kind;
    /**
     * Always yields kind 17, so invoke only casts the argument to Region and returns Unit.
     */
    public CallbackDispatcher(int arity, RegionSource fn) {this.kind = 17;}
    @Override
    public Object invoke(Object arg) {
        // The whole switch is wrapped so that the IOException getCanonicalFile can throw, and any
        // other throwable, propagates as is without a throws clause.
        try {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 15 only cast to PendingRequest and return Unit. A wrong argument
                // type in any casting branch fails with ClassCastException.
                PendingRequest request = (PendingRequest)arg;
                return Unit.INSTANCE;
            case 1:
                File file = (File)arg;
                // getClass throws NullPointerException for a null file, and the later getClass
                // calls act as the same null check.
                file.getClass();
                // Resolves the file through the file system, so symbolic links and . or ..
                // segments are gone before the absolute path is wrapped in CanonicalPath.
                File c  = file.getCanonicalFile();
                String s1 = c.getAbsolutePath();
                s1.getClass();
                return new CanonicalPath(s1);
            case 2:
                return arg;
            case 3:
                // The value is unboxed only so that null fails with NullPointerException, and the
                // same Long object is returned.
                Long value = (Long)arg;
                arg = value;
                value.longValue();
                return arg;
            case 4:
                Handle h = (Handle)arg;
                return Unit.INSTANCE;
            case 5:
                Handle h1 = (Handle)arg;
                return Unit.INSTANCE;
            case 6:
                ValueElement element = (ValueElement)arg;
                return element.current();
            case 7:
                // Calls each listener with the same argument, in list order, while holding
                // CallbackRegistry.LOCK. The size is read once, so the list must not shrink during
                // the loop.
                synchronized (CallbackRegistry.LOCK) {
                    List<Function1> list = CallbackRegistry.listeners;
                    int n = list.size();
                    for (int i = 0; i < n; i = i + 1) {
                        list.get(i).invoke(arg);
                    }
                }
                return Unit.INSTANCE;
            case 8:
                Integer id = (Integer)arg;
                id.getClass();
                return Unit.INSTANCE;
            case 9:
                Integer id1 = (Integer)arg;
                id1.getClass();
                return Unit.INSTANCE;
            case 10:
                TransitionScope scope2 = (TransitionScope)arg;
                scope2.getClass();
                // Joins Transitions.scaleEnter with 0.6 to the enter spec through plus. Kinds 12
                // and 13 build the same pair without that extra part.
                EnterSpec transitionSpec = Transitions.enter(null, 3).plus(Transitions.scaleEnter(null, 0.6f, 5));
                ExitSpec exitSpec = Transitions.exit(null, 3);
                return new TransitionPair(transitionSpec, exitSpec);
            case 11:
                IndexedItem item = (IndexedItem)arg;
                item.getClass();
                Integer index = item.index;
                // True only when index is set and has reached limit. With limit 5, index 5 gives
                // true, while index 4 or null gives false.
                return Boolean.valueOf(index != null && index.intValue() >= item.limit);
            case 12:
                TransitionScope scope3 = (TransitionScope)arg;
                scope3.getClass();
                EnterSpec transitionSpec0 = Transitions.enter(null, 3);
                ExitSpec exitSpec0 = Transitions.exit(null, 3);
                return new TransitionPair(transitionSpec0, exitSpec0);
            case 13:
                TransitionScope scope = (TransitionScope)arg;
                scope.getClass();
                EnterSpec transitionSpec1 = Transitions.enter(null, 3);
                ExitSpec exitSpec1 = Transitions.exit(null, 3);
                return new TransitionPair(transitionSpec1, exitSpec1);
            case 14:
                DataItem data = (DataItem)arg;
                data.getClass();
                return Boolean.TRUE;
            case 15:PendingRequest request0 = (PendingRequest)arg;
                return Unit.INSTANCE;
            case 16:
                List sizes = (List)arg;
                // Needs at least two numbers, the first visible item and its scroll offset. Any
                // others are ignored.
                Number number = (Number)sizes.get(0);
                // Example: a list holding 12 and 40 gives LazyListState(12, 40). For an ArrayList
                // with one element, get(1) throws IndexOutOfBoundsException.
                LazyListState result = new LazyListState(number.intValue(), ((Number)sizes.get(1)).intValue());
                return result;
            case 17:
                Region region = (Region)arg;
                return Unit.INSTANCE;
            case 18:
                Bounds box0 = (Bounds)arg;
                box0.getClass();
                // Kinds 18 to 21 each return one edge of the Bounds: left, top, right and bottom
                // in that order.
                return box0.left;
            case 19:
                Bounds box1 = (Bounds)arg;
                box1.getClass();
                return box1.top;
            case 20:
                Bounds box2 = (Bounds)arg;
                box2.getClass();
                return box2.right;
            case 21:
                Bounds box3 = (Bounds)arg;
                box3.getClass();
                return box3.bottom;
            case 22:
                ScopeState scope0 = (ScopeState)arg;
                return Unit.INSTANCE;
            case 23:
                List selection = (List)arg;
                return Unit.INSTANCE;
            case 24:
                StyleSpec style = (StyleSpec)arg;
                return Unit.INSTANCE;
            case 25:
                CompositionLocalMap localMap = (CompositionLocalMap)arg;
                CompositionKey key = LocalKeys.CONTEXT;
                localMap.getClass();
                // Walks the context wrappers up to the hosting activity
                Context activity = (Context)Compositions.read(localMap, key);
                // m stays null when the chain reaches a context that is not a ContextWrapper
                // before any Activity, so this kind can return null.
                Object m = null;
                while (activity instanceof ContextWrapper) {
                    if (activity instanceof Activity) {
                        m = activity;
                        break;
                    }
                    activity = ((ContextWrapper)activity).getBaseContext();
                }
                m = (Activity)m;
                return m;
            case 26:
                NodeAttachChecker invalidator = (NodeAttachChecker)arg;
                // Nothing changes unless the node's root is attached and the node is not released.
                if (invalidator.isAttached()) {
                    TrackedNode node = invalidator.node;
                    if (!node.released) {
                        Function1 onLaidOut = invalidator.measureResult.getOnLaidOut();
                        // Extras take precedence: with extras present only tracking stops, keeping
                        // the cached layout, position and onLaidOut. Without extras and without a
                        // callback, all three are cleared before tracking stops.
                        if (invalidator.measureResult.getExtras() != null) {
                            node.stopTracking();
                            return Unit.INSTANCE;
                        } else if (onLaidOut == null) {
                            node.cachedLayout = null;
                            node.cachedPosition = null;
                            node.onLaidOut = null;
                            node.stopTracking();
                            return Unit.INSTANCE;
                        } else {
                            // The cached layout and position are cleared before tracking restarts
                            // with this checker, and the new callback is stored afterwards.
                            node.cachedLayout = null;
                            node.cachedPosition = null;
                            node.startTracking(invalidator, 9223372034707292159L, 0L);
                            node.onLaidOut = onLaidOut;
                            return Unit.INSTANCE;
                        }
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    return Unit.INSTANCE;
                }
            case 27:
                NodeAttachChecker invalidator0 = (NodeAttachChecker)arg;
                // Removes the entry for the checker's key only when the root is attached, the key
                // is non-null and the node's entries hold a match.
                if (invalidator0.isAttached()) {
                    NodeKey key0 = invalidator0.key;
                    if (key0 != null) {
                        TrackedNode node0 = invalidator0.node;
                        EntryMap nodes = node0.entries;
                        TrackedEntry model = null;
                        if (nodes != null) {
                            TrackedEntry model2 = (TrackedEntry)nodes.remove(key0);
                            model = model2;
                        }
                        if (model != null) {
                            // The observer, when set, hears of the removal before the node drops
                            // the entry and the entry is disposed.
                            KeyObserver prober = node0.observer;
                            if (prober != null) {
                                prober.onKeyRemoved(key0);
                            }
                            node0.removeEntry(model);
                            model.dispose();
                            return Unit.INSTANCE;
                        } else {
                            return Unit.INSTANCE;
                        }
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    return Unit.INSTANCE;
                }
            case 28:
                Long id2 = (Long)arg;
                id2.getClass();
                return Unit.INSTANCE;
            default:
                // Joins "[", start, ", ", end and ")" through StringJoin.concat, so start 2 and
                // end 5 read as [2, 5).
                Range wrapper = (Range)arg;
                return StringJoin.concat("[", wrapper.start, ", ", wrapper.end, ")");
        }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Yields kind 6, which returns element.current() for a ValueElement.
     */
    public CallbackDispatcher(int arity) {
        this.kind = 6;
    }

    /**
     * Accepts any byte; values outside 0 to 28 reach the Range default branch.
     */
    public CallbackDispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * Yields kind 14, which returns TRUE for any non-null DataItem.
     */
    public CallbackDispatcher(DataSource source) {
        this.kind = 14;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
