// Stand-in for Compose ui-text's FontFamily (renamed).
package unnamed;

/** A font family: the default one, a system family by name, or a list of fonts (FontFamilyImpl). */
public abstract class FontSource {
}
