// Stand-in for kotlinx.coroutines.flow.internal.FusibleFlow (renamed): a flow that can absorb a following buffer/flowOn.
package unnamed;

public interface FusibleStream extends DataStream {
    DataStream fuse(kotlin.coroutines.CoroutineContext context, int capacity, BufferMode mode);
}
