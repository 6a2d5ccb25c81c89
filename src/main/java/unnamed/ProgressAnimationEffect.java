/*
 * Moves a float cell from its current value to target on a coroutine. Each pass writes one value
 * and then sleeps 16 ms, until spec's duration has played. The start time and starting value are
 * kept in fields. When the delay resumes this same object, the loop continues from the first
 * call's clock and start value instead of starting over.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * ProgressIndicator's launched effect (kind 0): moves the bar's float state from its current value
 * to target along spec, one frame (16 ms) at a time, ending exactly on target.
 */
public final class ProgressAnimationEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FloatCell state;
    public final float target;
    public final MotionSpec spec;
    public final byte kind;
    long startMillis = -1L;
    float from;

    public ProgressAnimationEffect(FloatCell state, float target, MotionSpec spec, ContinuationImpl completion, byte kind) {
        super(2, completion);
        this.state = state;
        this.target = target;
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public ContinuationImpl create(ContinuationImpl completion, Object value) {
        return new ProgressAnimationEffect(state, target, spec, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ProgressAnimationEffect) create((ContinuationImpl) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // -1 means not started yet. create builds a fresh object for each launch, so each launch
        // measures time from its own start.
        if (startMillis < 0L) {
            startMillis = android.os.SystemClock.uptimeMillis();
            from = state.getFloatValue();
        }
        while (true) {
            long played = android.os.SystemClock.uptimeMillis() - startMillis;
            // The duration is worked out again on each pass from the same from, target and 0f.
            // Example: with a 300 ms duration, a pass at 310 ms writes target exactly and ends, so
            // the bar never stops short.
            if (played >= spec.durationMillis(from, target, 0f)) {
                state.setFloatValue(target);
                return kotlin.Unit.INSTANCE;
            }
            state.setFloatValue(spec.valueAt(played, from, target, 0f));
            Object waited = kotlinx.coroutines.DelayKt.delay(16L, this);
            // When delay suspends, the marker is returned to the caller. Resuming runs
            // invokeSuspend again, which skips the setup and re-enters the loop.
            if (waited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return waited;
            }
        }
    }
}
