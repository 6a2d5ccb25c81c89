// Stand-in for a renamed wrapper of a drag callback (the wrapped function and its lambda kind).
package unnamed

class CallbackWrapper(@JvmField val callback: Any?, @JvmField val mode: Int) : kotlin.Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (callback as kotlin.Function2<Any?, Any?, Any?>).invoke(p1, p2)
}
