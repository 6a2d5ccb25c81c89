// Stand-in for Compose foundation's text selection HandleState, under the name the clipboard handlers use (renamed; = HandleMode).
package unnamed

typealias HandleState = HandleMode
