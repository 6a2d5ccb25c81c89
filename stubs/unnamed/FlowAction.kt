// Stand-in for the action of kotlinx's onStart/catch operators (renamed): what FallbackChain runs besides its source.
package unnamed

interface FlowAction
