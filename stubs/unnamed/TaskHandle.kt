// Stand-in for the handle a renamed cancellable scope block works on (renamed): what its block receives.
package unnamed

interface TaskHandle
