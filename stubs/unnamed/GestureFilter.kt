// Stand-in for the pointer-type filter of a drag detector (renamed): which pointers may start a drag.
package unnamed

/** kind 11 accepts every pointer (touch, mouse, stylus). */
class GestureFilter(@JvmField val kind: Int) : (Any?) -> Boolean {
    override fun invoke(pointer: Any?): Boolean = true
}
