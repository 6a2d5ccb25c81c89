// Stand-in for Compose ui-text's FontStyle (renamed).
package unnamed;

/** 0 normal, 1 italic. */
public final class FontStyleValue {
    /**
     * Lacks Compose's toString (Normal, Italic or Invalid).
     */
    public static final FontStyleValue DEFAULT = new FontStyleValue(0);
    public static final FontStyleValue ITALIC = new FontStyleValue(1);

    public final int value;

    public FontStyleValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontStyleValue && ((FontStyleValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
