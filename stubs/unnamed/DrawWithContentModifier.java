// Stand-in for Compose ui's drawWithContent modifier (renamed); it adds no element.
package unnamed;

public final class DrawWithContentModifier {
    public static final Modifier drawWithContent(Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        // Returns modifier unchanged, so onDraw never runs; Compose appends a drawing element.
        return modifier;
    }
}
