// Stand-in for small kotlinx flow / text layout helpers of the renamed copy.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object SharedUtils {
    /** The flow's first value (kotlinx Flow.first). */
    @JvmStatic
    suspend fun firstValue(flow: Flow<*>): Any? = flow.first()

    /** The line holding offset (android.text.Layout.getLineForOffset). */
    @JvmStatic
    fun getLineForOffset(layout: android.text.Layout, offset: Int, usePrimaryDirection: Boolean): Int = layout.getLineForOffset(offset)
}
