/*
 * Maps older result names onto the DismissResult types, so both sets of names refer to the same
 * classes.
 */
package unnamed

// The dismiss code in ArrangementPolicy names the results by these older names.
typealias DismissAction = DismissResult
typealias UseHandler = DismissHandled
typealias OpenApp = ClockOpened
typealias NoHandler = NoClockFound
