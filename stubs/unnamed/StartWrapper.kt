// Stand-in for a renamed wrapper of a drag-start callback (the wrapped function and its lambda kind).
package unnamed

class StartWrapper(@JvmField val action: Any?, @JvmField val mode: Int) : kotlin.Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = (action as kotlin.Function1<Any?, Any?>).invoke(p1)
}
