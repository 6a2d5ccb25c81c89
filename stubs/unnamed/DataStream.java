// Stand-in for kotlinx.coroutines.flow.Flow (renamed): a real kotlinx flow; collect(collector, continuation) from Java.
package unnamed;

public interface DataStream extends kotlinx.coroutines.flow.Flow<Object> {
}
