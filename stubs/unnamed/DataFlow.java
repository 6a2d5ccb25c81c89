// Stand-in for kotlinx.coroutines.flow.Flow (renamed): a real kotlinx flow under the name the view model uses.
package unnamed;

public interface DataFlow extends DataStream {
    /** flow itself when it already is a DataFlow, else a DataFlow collecting it. */
    @SuppressWarnings("unchecked")
    static DataFlow of(kotlinx.coroutines.flow.Flow<?> flow) {
        if (flow instanceof DataFlow) {
            return (DataFlow) flow;
        }
        kotlinx.coroutines.flow.Flow<Object> source = (kotlinx.coroutines.flow.Flow<Object>) flow;
        return (collector, continuation) -> source.collect(collector, continuation);
    }
}
