// Stand-in for Compose ui-graphics' Painter.draw(DrawScope, size, alpha, colorFilter) default-argument form (renamed).
package unnamed;

public final class AnimationOps {
    /**
     * Draws painter over the scope's whole size. colorFilter is a tint colour (a Long colour or a ColorValue)
     * or anything else for none (Color.Unspecified).
     */
    public static void runAnimation(ContentDrawScope scope, Painter painter, Object colorFilter, int mask) {
        long tint = colorFilter instanceof Long ? (Long) colorFilter
                : colorFilter instanceof ColorValue ? ((ColorValue) colorFilter).value : ColorValue.UNSPECIFIED;
        painter.draw(scope, scope.getSize(), tint);
    }
}
