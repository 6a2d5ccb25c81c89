// Stand-in for kotlinx.coroutines.flow's terminal operators (renamed).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object FlowOps {
    @JvmStatic
    suspend fun first(flow: Any?): Any? = (flow as Flow<*>).first()
}
