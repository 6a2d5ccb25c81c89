// Stand-in for the app theme's title/body text styles (renamed).
package unnamed;

public final class TextStyles {
    public static final TextStyles DEFAULT = new TextStyles(Typography.DEFAULT);

    public final TextStyle title;
    public final TextStyle body;

    public TextStyles(Typography base) {
        this.title = base.titleLarge;
        this.body = base.bodyLarge;
    }
}
