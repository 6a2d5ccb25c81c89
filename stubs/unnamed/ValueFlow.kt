// Stand-in for kotlinx.coroutines.flow.Flow (renamed): a flow the decompiled bodies collect with an explicit continuation.
package unnamed

interface ValueFlow : CollectTarget
