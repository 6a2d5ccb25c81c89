// Stand-in for the interaction an indication (ripple, state layer) animates to (renamed).
package unnamed

/** pressed/hovered/focused/dragged state the indication shows after this event; interaction is the source one. */
class IndicatorEvent(@JvmField val interaction: Any?, @JvmField val active: Boolean)
