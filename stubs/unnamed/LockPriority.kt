// Stand-in for androidx.compose.foundation.MutatePriority (renamed): the same enum as MutatorPriority.
package unnamed

typealias LockPriority = MutatorPriority
