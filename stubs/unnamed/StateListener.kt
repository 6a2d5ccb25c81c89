// Stand-in for a listener of state values (renamed): a one-argument function given each value.
package unnamed

interface StateListener : (Any?) -> Any?
