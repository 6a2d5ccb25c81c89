/*
 * Runs as a resumable state machine: each signal taken from channel flushes pending state writes
 * through GlobalRegistry. The started flag tells a first call from a resume, so the signal that
 * woke the loop is flushed before the loop waits again.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The global snapshot manager's loop (kind 10): every signal on the channel (a state was written)
 * hands the gathered writes to the compositions. Runs until its job is cancelled.
 */
public final class FrameLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignalChannel channel;
    public final byte kind;
    boolean started;

    public FrameLoop(SignalChannel channel, ContinuationImpl completion, byte kind) {
        super(2, completion);
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public ContinuationImpl create(ContinuationImpl completion, Object value) {
        // A fresh instance per launch starts with started false, so its first invokeSuspend does
        // not flush.
        return new FrameLoop(channel, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FrameLoop) create((ContinuationImpl) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (started) {
            // Resumed by receive: a signal came.
            GlobalRegistry.flush();
        }
        started = true;
        while (true) {
            // receive returns COROUTINE_SUSPENDED when no signal is waiting; passing that back
            // suspends the loop until receive resumes invokeSuspend.
            Object item = channel.receive(this);
            if (item == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return item;
            }
            GlobalRegistry.flush();
        }
    }
}
