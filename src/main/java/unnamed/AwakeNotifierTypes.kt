/*
 * Names and small holders that AwakeNotifier uses: typealiases over the bias alignments and the
 * layout direction, marker interfaces for state policies and comparisons, kinded objects told
 * apart only by an int, and a Handler factory.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper

// AwakeNotifier's names for the layout types: alignments by bias, and the layout direction.
typealias BiasPoint = BiasAlignment
typealias VerticalBias = BiasAlignment.Vertical
typealias HorizontalBias = BiasAlignment.Horizontal
typealias WritingDirection = LayoutDirection

/** A state's mutation policy (AwakeNotifier kind 25 is the never-equal one). */
interface MutationPolicy : StatePolicy

/** Empties a store when asked. */
interface ClearStrategy {
    fun reset(store: ClearableStore)
}

/** Says whether two values are the same one. */
interface ValueComparator {
    fun isSame(a: Any?, b: Any?): Boolean
}

/** Compares contents; its comparison is ValueComparator's or MutationPolicy's. */
interface ContentComparator

/** A shared strategy object told apart by [kind]. */
class KindedStrategy(@JvmField val kind: Int) {
    override fun toString(): String = "KindedStrategy($kind)"
}

/** A shared handler object told apart by [kind]. */
class KindedHandler(@JvmField val kind: Int) {
    override fun toString(): String = "KindedHandler($kind)"
}

/** One of a few numbered options. */
class IndexedOption(@JvmField val index: Int) {
    /**
     * Two options are equal exactly when their indexes are equal, and the index is also the hash,
     * so options work as map keys.
     */
    override fun equals(other: Any?): Boolean = other is IndexedOption && other.index == index
    override fun hashCode(): Int = index
    override fun toString(): String = "IndexedOption($index)"
}

object HandlerFactory {
    /** A handler on [looper] whose messages are not held back by sync barriers (frames). */
    @JvmStatic
    fun create(looper: Looper): Handler =
        if (Build.VERSION.SDK_INT >= 28) Handler.createAsync(looper) else Handler(looper)
}
