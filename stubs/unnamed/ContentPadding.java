// Stand-in for Compose foundation's PaddingValues as a lazy list's content padding (renamed).
package unnamed;

public class ContentPadding extends PaddingValues {
    public ContentPadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
