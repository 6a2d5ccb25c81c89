/*
 * Holds one composable call's arguments so the composer can repeat it. The first constructor
 * captures the time range indicator's range, modifier and display spec; the second takes any
 * receiver and argument pair.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.time.Instant;

/**
 * Restart blocks: kind 6 re-invokes TimeIndicators.TimeRangeIndicator, kind 26 ArrangementPolicy's
 * drawImage, each with the same arguments.
 */
public final class ComposableRestarter implements kotlin.jvm.functions.Function2 {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Used for the time range indicator. The kind is passed in, and only 26 changes what invoke
     * calls.
     */
    public ComposableRestarter(Instant from, Instant to, ModifierChain modifier, DisplaySpec spec, int changed, byte kind) {
        this.kind = kind;
        this.changed = changed;
        this.first = from;
        this.second = to;
        this.third = modifier;
        this.fourth = spec;
    }

    /**
     * The general form: third and fourth stay null, so it only suits calls that need two values,
     * such as drawImage on first with second.
     */
    public ComposableRestarter(int kind, int changed, Object receiver, Object argument) {
        this.kind = (byte) kind;
        this.changed = changed;
        this.first = receiver;
        this.second = argument;
        this.third = null;
        this.fourth = null;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        int flags = ChangedFlags.update(changed | 1);
        // Kind 26 casts first to ArrangementPolicy and second to Drawable. Every other kind goes
        // to TimeRangeIndicator, so a wrong kind fails at the casts.
        if (kind == 26) {
            ((ArrangementPolicy) first).drawImage((Drawable) second, (Composer) composer, flags);
        } else {
            TimeIndicators.TimeRangeIndicator((Instant) first, (Instant) second, (ModifierChain) third, (DisplaySpec) fourth, (ComposeSession) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
