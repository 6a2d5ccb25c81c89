// Stand-in for the lazily computed bounds of a bring-into-view request (renamed).
package unnamed;

/** get(): the requested rectangle (the provider's, else the node's own size) in the responder's space, or null. */
public final class BoundsQuery {
    public final ViewRequester requester;
    public final LayoutHandle layout;
    public final Object provider;

    public BoundsQuery(ViewRequester requester, LayoutHandle layout, Object provider) {
        this.requester = requester;
        this.layout = layout;
        this.provider = provider;
    }

    public Object get() {
        LayoutCoordinates coordinates = layout.coordinates();
        if (coordinates == null || !coordinates.isAttached()) {
            return null;
        }
        Object provided = provider != null ? Composer.call(provider) : null;
        if (provided instanceof Bounds) {
            return provided;
        }
        long size = coordinates.size();
        return new Bounds(0f, 0f, Offsets.x(size), Offsets.y(size));
    }
}
