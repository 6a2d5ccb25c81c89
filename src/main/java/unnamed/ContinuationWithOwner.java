/*
 * Suspension frame for LineOffsetCache.addDelta. invokeSuspend stores the resumed value, sets
 * label's sign bit and re-enters addDelta with 0f and this frame.
 */
package unnamed;

public final class ContinuationWithOwner extends ContinuationBase {
    public int label;
    public Object result;

    public final LineOffsetCache owner;

    public ContinuationWithOwner(LineOffsetCache owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.addDelta(0f, this);
    }
}
