// Stand-in for a snapshot flow's block reading a state (renamed; kind 1 reads the source's value).
package unnamed

class StateReader(@JvmField val source: Any?, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = (source as ValueHolder).value
}
