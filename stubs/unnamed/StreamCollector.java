// Stand-in for kotlinx.coroutines.flow.FlowCollector (renamed).
package unnamed;

public interface StreamCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
