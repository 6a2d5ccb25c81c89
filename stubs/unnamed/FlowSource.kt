// Stand-in for kotlinx.coroutines.flow.Flow (renamed): a flow the renamed operators (FallbackChain) collect.
package unnamed

interface FlowSource : CollectTarget
