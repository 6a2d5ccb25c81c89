// Stand-in for Compose ui-text's FontListFontFamily (renamed).
package unnamed;

import java.util.List;

/**
 * Equality is identity here, unlike Compose.
 */
public final class FontFamilyImpl extends FontSource {
    public final List fonts;

    public FontFamilyImpl(List fonts) {
        if (fonts.isEmpty()) {
            throw new IllegalArgumentException("At least one font should be passed to FontFamily");
        }
        this.fonts = fonts;
    }
}
