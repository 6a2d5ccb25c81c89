// Stand-in for kotlinx.coroutines.flow.combine's transform (renamed): maps each new array of latest values to one value.
package unnamed

fun interface CombineMapper {
    suspend fun invoke(values: Array<Any?>): Any?
}
