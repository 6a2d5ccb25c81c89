// Stand-in for a renamed emitter (renamed): gets forwarded values; listeners attach to its primary registry or, without one, to the lazily built fallback.
package unnamed

open class Emitter {
    @JvmField
    var primaryRegistry: Registration? = null

    @JvmField
    var fallbackSource: LazyRegistrySource? = null

    /** Hands value to the primary registry, when there is one. */
    open suspend fun invoke(value: Any?) {
        primaryRegistry?.invoke(value)
    }
}
