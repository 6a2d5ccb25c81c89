// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (renamed): a mutable cell; UNSET until first written.
package unnamed

class ValueRef {
    /**
     * Starts as UNSET, where Ref.ObjectRef starts null.
     */
    @JvmField
    var element: Any? = UNSET

    companion object {
        @JvmField
        val UNSET = Any()
    }
}
