// Stand-in for material3's LocalContentColor holder (renamed).
package unnamed;

public final class Locals {
    /** The content colour (ColorValue); provided by surfaces and the theme. */
    public static final CompositionKey CONTENT_COLOR = new CompositionKey("LocalContentColor", null);

    private Locals() {
    }
}
