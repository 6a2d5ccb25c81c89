// Stand-in for Material3's Icon (renamed).
package unnamed;

public final class Icon {
    /** Icon(painter or image vector, contentDescription, modifier, tint); mask bit 8 = default tint (content colour). */
    public static void draw(Object icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int mask) {
        Components.icon(composer, icon, Components.mod(modifier), (mask & 8) != 0 ? 0L : tint);
    }
}
