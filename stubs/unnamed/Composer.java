// Stand-in for the composer of the Compose runtime (renamed).
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The one composer (UiComposer is the runtime class; several method names are the renamings of one
 * call). Groups form a positional tree: each group keeps its remembered slots, its child groups and,
 * for node groups, the node. A state read is recorded against the current group; a write marks that
 * group and its ancestors invalid, and the next pass from the root executes them while unchanged,
 * valid groups are skipped with their slots and nodes kept.
 */
public class Composer {
    public static final SlotMarker EMPTY = new SlotMarker();

    /** The node tree the composer edits (the layout-node applier of the host). */
    public interface Applier {
        Object createNode();

        void insert(Object parent, int index, Object child);

        void remove(Object parent, int index, int count);
    }

    /** A remembered value told when it enters and leaves the composition (effects). */
    public interface RememberObserver {
        void onRemembered();

        void onForgotten();
    }

    public static final class Group {
        public final int key;
        public final boolean isNode;
        public Group parent;
        public final ArrayList<Object> slots = new ArrayList<>();
        public final ArrayList<Group> children = new ArrayList<>();
        public Object node;
        public boolean invalid;
        public boolean removed;
        public RestartScope scope;

        Group(int key, boolean isNode, Group parent) {
            this.key = key;
            this.isNode = isNode;
            this.parent = parent;
        }

        /** Nodes this group puts directly into the enclosing node. */
        int topNodeCount() {
            if (isNode) {
                return 1;
            }
            int n = 0;
            for (Group child : children) {
                n += child.topNodeCount();
            }
            return n;
        }
    }

    static final class Frame {
        Group group;
        Frame parent;
        boolean inserting;
        boolean force;
        boolean mustExecute;
        boolean appendNext;
        boolean skipped;
        int slot;
        int child;
        LocalsMap locals;
        // The frame owning the node that new nodes go into, and the next index there.
        Frame owner;
        int nodeIndex;
        long hash;
    }

    public final Applier applier;
    public final Group root = new Group(0, true, null);
    public Object rootNode;
    /** Coroutine scope for launched effects (set by the composition). */
    public Object effectScope;

    public boolean inserting;
    public long compositeKeyHash;
    public long compoundKeyHash;
    public long compositionKey;
    public long keyHash;
    /** The node of the innermost node group. */
    public Object node;
    public boolean composing;

    Frame top;
    final ArrayList<RememberObserver> toRemember = new ArrayList<>();
    final ArrayList<RememberObserver> toForget = new ArrayList<>();
    // States read by each group in the last passes.
    final IdentityHashMap<Object, Set<Group>> reads = new IdentityHashMap<>();

    public Composer(Applier applier, Object rootNode) {
        this.applier = applier;
        this.rootNode = rootNode;
        root.node = rootNode;
    }

    // ---- composing from the root

    /** Runs content (a composable of (composer, changed)) from the root; force re-executes all. */
    public void compose(Object content, LocalsMap locals, boolean force) {
        // Every pass starts at the root and walks all groups, skipping the valid ones. Compose
        // instead recomposes only from the invalidated restart scopes.
        Frame f = new Frame();
        f.group = root;
        f.inserting = root.children.isEmpty() && root.slots.isEmpty();
        f.force = force;
        f.locals = locals != null ? locals : LocalsMap.EMPTY;
        f.owner = f;
        top = f;
        syncFields();
        Composer previous = Snapshots.composer;
        Snapshots.composer = this;
        composing = true;
        try {
            node = rootNode;
            startGroup(100);
            call(content, this, force ? 1 : 0);
            if (top.parent != f) {
                throw new IllegalStateException("unbalanced groups: a group with key " + top.group.key + " was left open");
            }
            endGroup();
            finishFrame(f);
        } finally {
            composing = false;
            Snapshots.composer = previous;
            top = null;
        }
        root.invalid = false;
        dispatchObservers();
    }

    /** Forgets everything (the composition is disposed); the effects' scope is cancelled. */
    public void dispose() {
        for (int i = root.children.size() - 1; i >= 0; i--) {
            forgetGroup(root.children.get(i));
        }
        if (!root.children.isEmpty() && rootNode != null) {
            int n = 0;
            for (Group g : root.children) {
                n += g.topNodeCount();
            }
            applier.remove(rootNode, 0, n);
        }
        root.children.clear();
        dispatchObservers();
        if (effectScope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) effectScope, null);
        }
    }

    void dispatchObservers() {
        ArrayList<RememberObserver> forget = new ArrayList<>(toForget);
        ArrayList<RememberObserver> remember = new ArrayList<>(toRemember);
        toForget.clear();
        toRemember.clear();
        for (RememberObserver o : forget) {
            o.onForgotten();
        }
        for (RememberObserver o : remember) {
            o.onRemembered();
        }
    }

    /** The composer composing now on this (main) thread, or null. */
    public static Composer current() {
        Composer c = Snapshots.composer;
        return c != null && c.composing ? c : null;
    }

    // ---- state reads and invalidation

    void recordRead(Object state) {
        // A read is tied to whatever group is open, not only to restart groups as in Compose, and
        // invalidate then marks every ancestor up to the root.
        if (top == null) {
            return;
        }
        Set<Group> groups = reads.get(state);
        if (groups == null) {
            groups = java.util.Collections.newSetFromMap(new IdentityHashMap<>());
            reads.put(state, groups);
        }
        groups.add(top.group);
    }

    /** Marks the groups that read state invalid; true when one is still part of the composition. */
    public boolean invalidateReaders(Object state) {
        Set<Group> groups = reads.remove(state);
        boolean any = false;
        if (groups != null) {
            for (Group g : groups) {
                if (!g.removed) {
                    invalidate(g);
                    any = true;
                }
            }
        }
        return any;
    }

    public static void invalidate(Group g) {
        for (; g != null; g = g.parent) {
            g.invalid = true;
        }
    }

    /** The current group must execute even when its parameters look the same. */
    public void markExecute() { top.mustExecute = true; }

    // ---- groups

    void push(int key, boolean isNode) {
        Frame p = top;
        Group g = null;
        ArrayList<Group> kids = p.group.children;
        if (!p.inserting) {
            int i = p.child;
            if (i < kids.size() && kids.get(i).key == key && kids.get(i).isNode == isNode) {
                g = kids.get(i);
            } else {
                // A group further on with this key: the ones before it have left the composition.
                for (int j = i + 1; j < kids.size(); j++) {
                    Group c = kids.get(j);
                    if (c.key == key && c.isNode == isNode) {
                        // In order: each removed group's nodes are the first of the rest.
                        for (int k = i; k < j; k++) {
                            removeChild(p, i);
                        }
                        g = kids.get(i);
                        break;
                    }
                }
            }
        }
        boolean fresh = g == null;
        if (fresh) {
            g = new Group(key, isNode, p.group);
            kids.add(p.child, g);
        }
        p.child++;
        Frame f = new Frame();
        f.parent = p;
        f.group = g;
        f.inserting = fresh;
        f.force = p.force;
        f.locals = p.locals;
        f.owner = isNode ? f : p.owner;
        f.hash = Long.rotateLeft(p.hash, 3) ^ key;
        top = f;
        syncFields();
    }

    void pop() {
        Frame f = top;
        if (f == null || f.parent == null) {
            throw new IllegalStateException("endGroup with no open group");
        }
        finishFrame(f);
        f.group.invalid = false;
        top = f.parent;
        syncFields();
        node = nodeOf(top);
    }

    void finishFrame(Frame f) {
        Group g = f.group;
        if (f.skipped) {
            return;
        }
        // In order: each removed group's nodes are the first of the rest.
        while (g.children.size() > f.child) {
            removeChild(f, f.child);
        }
        while (g.slots.size() > f.slot) {
            forgetValue(g.slots.remove(g.slots.size() - 1));
        }
    }

    Object nodeOf(Frame f) {
        if (f == null) {
            return rootNode;
        }
        Frame o = f.owner;
        return o.group == root ? rootNode : o.group.node;
    }

    /** Drops child k of f's group: its nodes leave the enclosing node, its remembered values are forgotten. */
    void removeChild(Frame f, int k) {
        Group c = f.group.children.get(k);
        int count = c.topNodeCount();
        if (count > 0) {
            Object parentNode = nodeOf(f);
            if (parentNode != null) {
                applier.remove(parentNode, f.owner.nodeIndex, count);
            }
        }
        f.group.children.remove(k);
        forgetGroup(c);
    }

    void forgetGroup(Group g) {
        g.removed = true;
        for (int i = g.children.size() - 1; i >= 0; i--) {
            forgetGroup(g.children.get(i));
        }
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forgetValue(g.slots.get(i));
        }
    }

    void forgetValue(Object v) {
        if (v instanceof RememberObserver) {
            RememberObserver o = (RememberObserver) v;
            if (!toRemember.remove(o)) {
                toForget.add(o);
            }
        }
    }

    void syncFields() {
        Frame f = top;
        inserting = f != null && f.inserting;
        long h = f == null ? 0L : f.hash;
        compositeKeyHash = h;
        compoundKeyHash = h;
        compositionKey = h;
        keyHash = h;
    }

    public void startGroup(int key) { push(key, false); }
    public void startReplaceGroup(int key) { push(key, false); }
    public void startReplaceableGroup(int key) { push(key, false); }
    public void startReplaceable(int key) { push(key, false); }
    /**
     * Only a matching group found further on is kept. A keyed group moved to an earlier position
     * is composed fresh and the old one is dropped with its state, whereas Compose moves movable
     * groups together with their state.
     */
    public void startMovableGroup(int key, Object dataKey) { push(dataKey == null ? key : key ^ dataKey.hashCode(), false); }

    /** A group keyed also by objectKey (key(...) { }, AnimatedContent): a new objectKey is a new group. */
    public void startProvider(int key, int kind, Object objectKey, Object data) { startMovableGroup(key, objectKey); }

    public Composer startRestartGroup(int key) {
        push(key, false);
        return this;
    }

    public void startDefaults() { push(-127, false); }
    public void endGroup() { pop(); }

    /** isNode closes a node group; either way the innermost group ends. */
    public void endGroup(boolean isNode) { pop(); }
    public void end(boolean isNode) { pop(); }
    public void endReplaceable(boolean isNode) { pop(); }
    public void endMovableGroup() { pop(); }
    public void endDefaults() { pop(); }

    /**
     * This always gives a scope. Compose's endRestartGroup gives null when the group's scope was
     * not used, so there a caller registers no update block.
     */
    public RestartScope endRestartGroup() {
        Group g = top.group;
        pop();
        if (g.scope == null) {
            g.scope = new RestartScope(g);
        }
        return g.scope;
    }

    public RestartScope finishGroup() { return endRestartGroup(); }

    // ---- skipping

    public boolean getSkipping() {
        Frame f = top;
        return !f.inserting && !f.force && !f.mustExecute && !f.group.invalid;
    }

    /** Whether default arguments must be computed again; this composer keeps no separate flag, so whenever the group is not skipped. */
    public boolean getDefaultsInvalid() { return !getSkipping(); }

    public boolean shouldExecute(int forceBit, boolean parametersChanged) { return parametersChanged || forceBit != 0 || !getSkipping(); }

    /** Keeps the rest of the current group as composed last time. */
    public void skipToGroupEnd() {
        Frame f = top;
        Group g = f.group;
        if (!g.isNode) {
            for (int k = f.child; k < g.children.size(); k++) {
                f.owner.nodeIndex += g.children.get(k).topNodeCount();
            }
        }
        f.child = g.children.size();
        f.slot = g.slots.size();
    }

    public void skipGroup() { skipToGroupEnd(); }
    public void skipCurrentGroup() { skipToGroupEnd(); }

    // ---- nodes

    public void startNode() { push(125, true); }
    public void startReusableNode() { push(125, true); }
    public void startNodeGroup() { push(125, true); }

    /**
     * Compose's createNode takes a node factory and records the insertion to apply after the pass.
     * Here the applier makes the node, and it is inserted into the parent during composition.
     */
    public void createNode() {
        Frame f = top;
        Object n = applier.createNode();
        f.group.node = n;
        Frame o = f.parent.owner;
        Object parentNode = nodeOf(f.parent);
        applier.insert(parentNode, o.nodeIndex, n);
        o.nodeIndex++;
        node = n;
    }

    public void useNode() {
        Frame f = top;
        f.parent.owner.nodeIndex++;
        node = f.group.node;
    }

    /** Runs block(node) on the current node at once. */
    public void applyBlock(Object block) { call(block, node); }

    /** Runs updater(node, value) on the current node at once. */
    public void apply(Object updater, Object value) { call(updater, node, value); }

    // ---- slots

    public Object rememberedValue() {
        Frame f = top;
        if (f.inserting || f.slot >= f.group.slots.size()) {
            f.appendNext = true;
            return EMPTY;
        }
        f.appendNext = false;
        return f.group.slots.get(f.slot++);
    }

    public Object nextSlot() { return rememberedValue(); }
    public Object remembered() { return rememberedValue(); }

    public void updateRememberedValue(Object value) {
        Object old = writeSlot(value);
        if (old != value) {
            forgetValue(old);
            if (value instanceof RememberObserver) {
                toRemember.add((RememberObserver) value);
            }
        }
    }

    public void updateValue(Object value) { updateRememberedValue(value); }
    public void updateRemembered(Object value) { updateRememberedValue(value); }
    public void remember(Object value) { updateRememberedValue(value); }

    /** Writes the slot just read (or appends one); returns the value it held. */
    Object writeSlot(Object value) {
        Frame f = top;
        ArrayList<Object> s = f.group.slots;
        if (f.inserting || f.appendNext || f.slot == 0) {
            s.add(f.slot, value);
            f.slot++;
            f.appendNext = false;
            return EMPTY;
        }
        return s.set(f.slot - 1, value);
    }

    public boolean changed(Object value) {
        Object prev = rememberedValue();
        if (prev == EMPTY || !java.util.Objects.equals(prev, value)) {
            writeSlot(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object prev = rememberedValue();
        if (prev != value) {
            writeSlot(value);
            return true;
        }
        return false;
    }

    public boolean changed(int value) { return changed((Object) value); }
    public boolean changed(long value) { return changed((Object) value); }
    public boolean changed(float value) { return changed((Object) value); }
    public boolean changed(double value) { return changed((Object) value); }
    public boolean changed(boolean value) { return changed((Object) value); }
    public boolean changed(char value) { return changed((Object) value); }
    public boolean changed(short value) { return changed((Object) value); }
    public boolean changed(byte value) { return changed((Object) value); }
    public boolean changedInt(int value) { return changed((Object) value); }
    public boolean changedFloat(float value) { return changed((Object) value); }
    public boolean changedBoolean(boolean value) { return changed((Object) value); }

    // ---- composition locals

    public Object consume(CompositionLocalKey key) { return top.locals.read(key); }
    public Object current(CompositionLocalKey key) { return consume(key); }
    public Object readLocal(CompositionLocalKey key) { return consume(key); }
    public CompositionLocalMap currentLocals() { return top.locals; }
    public LocalScopeMap localMap() { return top.locals; }
    public CompositionLocalMap currentLocalMap() { return top.locals; }
    public CompositionLocalMap currentCompositionLocalMap() { return top.locals; }
    public CompositionLocalMap currentCompositionLocalScope() { return top.locals; }

    /**
     * Opens a provider group whose content sees values (LocalValue items). When the
     * provided map differs from last time the whole content executes again.
     */
    public void startProviders(Object[] values) {
        // Any change in the provided map forces the whole content to execute, as Compose does for
        // static locals. For locals made with compositionLocalOf, Compose executes only the
        // readers again.
        LocalsMap parentLocals = top.locals;
        push(201, false);
        LocalsMap next = parentLocals.plus(values);
        Object prev = rememberedValue();
        if (prev == EMPTY || !next.equals(prev)) {
            writeSlot(next);
            if (prev != EMPTY) {
                top.force = true;
            }
        } else {
            next = (LocalsMap) prev;
        }
        top.locals = next;
    }

    public void endProviders() { pop(); }

    // ---- effects

    /** The coroutine scope effects of this composition run in (main dispatcher); made on first use. */
    public kotlinx.coroutines.CoroutineScope effectScope() {
        if (effectScope == null) {
            // Compose runs effects in the effect context the Recomposer supplies. Here the
            // composer makes its own scope on the main dispatcher, and dispose cancels it.
            effectScope = Flows.createScope(MainDispatcherHolder.dispatcher);
        }
        return (kotlinx.coroutines.CoroutineScope) effectScope;
    }

    /** LaunchedEffect: runs block (a suspend lambda of (scope, continuation)) while it stays composed. */
    public static final class LaunchedEffect implements RememberObserver {
        public final kotlinx.coroutines.CoroutineScope scope;
        public final Object block;
        public Job job;

        public LaunchedEffect(kotlinx.coroutines.CoroutineScope scope, Object block) {
            this.scope = scope;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            job = CoroutineBuilders.launch(scope, null, block, 3);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
                job = null;
            }
        }
    }

    /** DisposableEffect: effect(scope) runs when composed; the result's dispose() runs when it leaves. */
    public static final class DisposableEffect implements RememberObserver {
        public final Object effect;
        public Object onDispose;

        public DisposableEffect(Object effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            // The effect gets this holder as its receiver, where Compose passes a
            // DisposableEffectScope.
            onDispose = call(effect, this);
        }

        @Override
        public void onForgotten() {
            Object d = onDispose;
            onDispose = null;
            if (d != null) {
                try {
                    d.getClass().getMethod("dispose").invoke(d);
                } catch (NoSuchMethodException e) {
                    call(d);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /** A scope tied to the composition: its job is cancelled when the remembered holder leaves. */
    public static final class ScopeHolder implements RememberObserver {
        public final Scope scope;

        public ScopeHolder(kotlinx.coroutines.CoroutineScope parent) {
            kotlin.coroutines.CoroutineContext ctx = parent.getCoroutineContext();
            kotlinx.coroutines.Job parentJob = ctx.get(kotlinx.coroutines.Job.Key);
            this.scope = Flows.createScope(ctx.plus(new Job(parentJob)));
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        }
    }

    /** LaunchedEffect(keys) { block }: restarted when a key changes. */
    public static void launchedEffect(Object block, Composer composer, Object... keys) {
        boolean changed = false;
        for (Object k : keys) {
            changed |= composer.changed(k);
        }
        Object held = composer.rememberedValue();
        if (changed || held == EMPTY) {
            composer.updateRememberedValue(new LaunchedEffect(composer.effectScope(), block));
        }
    }

    /** DisposableEffect(keys) { ... onDispose { } }. */
    public static void disposableEffect(Object effect, Composer composer, Object... keys) {
        boolean changed = false;
        for (Object k : keys) {
            changed |= composer.changed(k);
        }
        Object held = composer.rememberedValue();
        if (changed || held == EMPTY) {
            composer.updateRememberedValue(new DisposableEffect(effect));
        }
    }

    /** rememberCoroutineScope: a scope cancelled when this call leaves the composition. */
    public static Scope rememberCoroutineScope(Composer composer) {
        Object held = composer.rememberedValue();
        if (held == EMPTY) {
            held = new ScopeHolder(composer.effectScope());
            composer.updateRememberedValue(held);
        }
        return ((ScopeHolder) held).scope;
    }

    // Runs task inside a group keyed by flags, with the given modifier context.
    public static final void runGroup(int flags, Object task, Object composer, Object context, boolean tailCall) {
        Composer c = (Composer) composer;
        c.startGroup(flags);
        call(task);
        c.endGroup(false);
    }

    // ---- calling renamed function objects

    /**
     * Calls a function object of any of the renamed function types with the given arguments: a
     * kotlin function, or any class with a public invoke of that arity.
     */
    public static Object call(Object fn, Object... args) {
        switch (args.length) {
            case 0:
                if (fn instanceof Action) {
                    return ((Action) fn).execute();
                }
                if (fn instanceof kotlin.jvm.functions.Function0) {
                    return ((kotlin.jvm.functions.Function0) fn).invoke();
                }
                if (fn instanceof Runnable) {
                    ((Runnable) fn).run();
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 1:
                if (fn instanceof kotlin.jvm.functions.Function1) {
                    return ((kotlin.jvm.functions.Function1) fn).invoke(args[0]);
                }
                break;
            case 2:
                if (fn instanceof kotlin.jvm.functions.Function2) {
                    return ((kotlin.jvm.functions.Function2) fn).invoke(args[0], args[1]);
                }
                break;
            case 3:
                if (fn instanceof kotlin.jvm.functions.Function3) {
                    return ((kotlin.jvm.functions.Function3) fn).invoke(args[0], args[1], args[2]);
                }
                break;
            default:
                break;
        }
        Method m = invokeMethod(fn.getClass(), args.length);
        if (m == null && args.length == 3 && args[1] instanceof Composer) {
            // A composable without a receiver called with one: the receiver is dropped.
            return call(fn, args[1], args[2]);
        }
        if (m == null && args.length == 2 && args[0] instanceof Composer && (fn instanceof kotlin.jvm.functions.Function3 || invokeMethod(fn.getClass(), 3) != null)) {
            // A composable taking a layout receiver called without one: the shared receiver scope.
            return call(fn, ScopeInstance.INSTANCE, args[0], args[1]);
        }
        if (m == null) {
            throw new IllegalArgumentException(fn.getClass().getName() + " takes no " + args.length + " arguments");
        }
        try {
            m.setAccessible(true);
            return m.invoke(fn, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    static final java.util.concurrent.ConcurrentHashMap<String, Method> INVOKERS = new java.util.concurrent.ConcurrentHashMap<>();

    static final Method NONE;

    static {
        try {
            NONE = Object.class.getMethod("hashCode");
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static Method invokeMethod(Class<?> c, int arity) {
        String cacheKey = c.getName() + "/" + arity;
        Method cached = INVOKERS.get(cacheKey);
        if (cached == null) {
            Method m = findInvokeMethod(c, arity);
            cached = m != null ? m : NONE;
            INVOKERS.put(cacheKey, cached);
        }
        return cached == NONE ? null : cached;
    }

    static Method findInvokeMethod(Class<?> c, int arity) {
        Method found = null;
        for (Method m : c.getMethods()) {
            if (m.getParameterCount() != arity || m.isBridge() || java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
                continue;
            }
            boolean allObjects = true;
            for (Class<?> p : m.getParameterTypes()) {
                allObjects &= p == Object.class;
            }
            if (!allObjects) {
                continue;
            }
            // invoke is the Kotlin name; single-method renamed interfaces use other names.
            if (m.getName().equals("invoke")) {
                return m;
            }
            if (found == null && m.getDeclaringClass() != Object.class) {
                found = m;
            }
        }
        return found;
    }
}
