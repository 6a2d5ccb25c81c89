// Stand-in for the holder of an interrupting mutator lock (renamed): the job to cancel when it is taken over.
package unnamed

class JobMutator(@JvmField val job: kotlinx.coroutines.Job)
