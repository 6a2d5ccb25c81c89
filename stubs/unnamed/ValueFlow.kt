// Stand-in for kotlinx.coroutines.flow.Flow (renamed): a flow the suspend bodies collect with an explicit continuation.
package unnamed

interface ValueFlow : CollectTarget
