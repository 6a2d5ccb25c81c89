// Stand-in for the "something changed" token of the renamed DataStore copy: a value carrying no data.
package unnamed

object ChangeSignal
