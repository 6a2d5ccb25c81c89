/*
 * Holds suspended requests in a list with room for 16 and settles their continuations in bulk.
 * resumeAll resumes each in index order and then clears the list; cancelAll cancels each with the
 * given exception. The constructor's byte decides whether slots hold PendingRequest (1) or Request
 * (anything else).
 */
package unnamed;

import kotlin.Unit;
import kotlin.ranges.IntRange;
import java.util.concurrent.CancellationException;

public final class RequestQueue {
    public final RequestList requests;

    public RequestQueue(byte b) {
        switch (b) {
            case 1:
                this.requests = new RequestList(new PendingRequest[16]);
                break;
            default:
                this.requests = new RequestList(new Request[16]);
                break;
        }
    }

    /** The continuation of a slot: a PendingRequest in mode 1, a Request otherwise. */
    private static CancellableContinuation continuationOf(Object slot) {
        return slot instanceof PendingRequest ? ((PendingRequest) slot).continuation : ((Request) slot).continuation;
    }

    public void cancelAll(CancellationException cancellationException) {
        RequestList requestList = this.requests;
        int i = requestList.size;
        // Continuations are collected before any is cancelled, so changes the cancellations make
        // to the list do not change which continuations get cancelled.
        CancellableContinuation[] cancellableContinuationArr = new CancellableContinuation[i];
        for (int i2 = 0; i2 < i; i2++) {
            cancellableContinuationArr[i2] = continuationOf(requestList.elements[i2]);
        }
        for (int i3 = 0; i3 < i; i3++) {
            cancellableContinuationArr[i3].cancel(cancellationException);
        }
        if (requestList.size != 0) {
            Logger.warn("uncancelled requests present");
        }
    }

    public void resumeAll() {
        RequestList requestList = this.requests;
        IntRange intRange = Ranges.until(0, requestList.size);
        int i = intRange.getFirst();
        int i2 = intRange.getLast();

        // An empty range, where first is greater than last, resumes nothing and just clears the
        // list.
        if (i > i2) {
            requestList.clear();
            return;
        }

        while (true) {
            continuationOf(requestList.elements[i]).resume(Unit.INSTANCE);
            if (i != i2) {
                i++;
            } else {
                requestList.clear();
                return;
            }
        }
    }
}
