/*
 * Scrolls the source node by a float along the y axis through its scrollBy action, and returns the
 * y component of the PackedOffset that the action returns. invoke copies the float into a fresh
 * coroutine through create, whose first run packs the offset and calls the action. A suspended
 * action later resumes this coroutine with the offset in p0.
 */
package unnamed

class FloatTransformCoroutine(private val source: ScrollOwner, completion: ContinuationImpl?) : SuspendLambda(2, completion), Invokable {
    var value: Float = 0.0F
    var resumed = false
    override fun invoke(p0: Any?, p1: Any?): Any? { val floatValue = (p0 as Number).toFloat(); return (this.create(p1 as ContinuationImpl?, floatValue) as FloatTransformCoroutine).invokeSuspend(Unit) }
    override fun create(p0: ContinuationImpl?, p1: Any?): ContinuationImpl { val cm1 = FloatTransformCoroutine(source, p0); cm1.value = (p1 as Number).toFloat(); return cm1 }
    override fun invokeSuspend(p0: Any?): Any? {
        var result = p0
        if (resumed) Coroutines.throwOnFailure(result)
        else { Coroutines.throwOnFailure(result)
            val j = value
            val z = source.node.config.entries.get(ActionKeys.scrollBy) as Invokable? ?: throw Failures.illegalState("Required value was null.")
            // The scrollRange value is read only for this call and then discarded.
            source.node.config.require(PropertyKeys.scrollRange) as AxisRange
            // Packs the offset (0, j) into one long: x in the high bits, y in the low bits.
            val l = (0.0F.toRawBits().toLong() shl 32) or (j.toRawBits().toLong() and 0xffffffffL)
            val vw = PackedOffset(l)
            resumed = true
            result = z.invoke(vw, this)
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result
            }
        }
        // The low 32 bits hold y as raw float bits; for example, y = 1.0f is stored as 0x3F800000
        // and comes back as 1.0f.
        return Float.fromBits(((result as PackedOffset).packed and 0xffffffffL).toInt())
    }
}
