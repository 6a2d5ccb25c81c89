// Stand-in for kotlinx.coroutines.CoroutineScope as a provider of scope (renamed).
package unnamed

interface ScopeProvider : kotlinx.coroutines.CoroutineScope
