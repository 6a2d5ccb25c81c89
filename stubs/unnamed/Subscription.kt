// Stand-in for a listener registration trait (renamed): what EventSink and FrameListener are.
package unnamed

interface Subscription
