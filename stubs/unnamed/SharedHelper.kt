// Stand-in for a stateless helper object of the renamed copy (ArrangementPolicy keeps one shared instance).
package unnamed

class SharedHelper {
    override fun toString(): String = "SharedHelper"
}
