// Stand-in for Compose foundation's bringIntoView on a requester node (renamed): scrolls the nearest scroll container.
package unnamed

/**
 * Scrolls the closest enclosing scroll container of target (a modifier node) so the rect (in the node's
 * pixels; null means the node's own bounds) is inside its viewport: up when above it, down when below.
 */
suspend fun revealRect(target: Any?, rect: () -> Rect?) {
    // Only the vertical axis is handled, the scroll happens at once through a raw delta, and only
    // the first container moves; Compose animates both axes and passes the request on to outer
    // containers.
    val node = target as? ModifierNode ?: return
    val level = node.coordinator ?: return
    val r = rect() ?: Rect(0f, 0f, level.width.toFloat(), level.height.toFloat())
    val origin = level.positionInRoot()
    val top = Offsets.y(origin) + r.top
    val bottom = Offsets.y(origin) + r.bottom
    var layout: LayoutNode? = node.layoutNode
    while (layout != null) {
        val scroll = layout.nodes.firstOrNull { it is ScrollNode && it.scrollState != null } as ScrollNode?
        if (scroll != null) {
            val viewport = scroll.coordinator
            val viewTop = Offsets.y(viewport.positionInRoot())
            val viewBottom = viewTop + viewport.height
            if (top < viewTop) {
                scroll.scrollState.dispatchRawDelta(top - viewTop)
            } else if (bottom > viewBottom) {
                scroll.scrollState.dispatchRawDelta(minOf(bottom - viewBottom, top - viewTop))
            }
            return
        }
        layout = layout.parent
    }
}
