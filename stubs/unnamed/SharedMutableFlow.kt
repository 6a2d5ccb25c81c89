// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow (renamed): EventFlow is one.
package unnamed

interface SharedMutableFlow : kotlinx.coroutines.flow.MutableSharedFlow<Any?>
