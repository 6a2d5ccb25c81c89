/*
 * Holds the arguments of one CompositionContent.content call so it can be replayed with a
 * different Composer. Each invoke repeats the call with the same six captured values and an
 * updated change mask.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class CompositionLambda extends AbstractLambda implements Function2<Object, Object, Object> {
    /**
     * This is the caller's change mask. Before each replay, bit 0 is set and the result is passed
     * through ChangedFlags.update.
     */
    public final int changed;
    public final Function1 contentColor;
    public final ContentShape shape;
    public final CompositionSource composition;
    public final Function1 icon;
    public final Function1 tint;
    public final ModifierChain modifier;

    public CompositionLambda(CompositionSource composition, ModifierChain modifier, Function1 icon, Function1 tint, Function1 contentColor, ContentShape shape, int changed) {
        // The arity of 2 matches invoke(Object, Object), the composer and the unused int.
        super(2);
        this.composition = composition;
        this.modifier = modifier;
        this.icon = icon;
        this.tint = tint;
        this.contentColor = contentColor;
        this.shape = shape;
        this.changed = changed;
    }

    /**
     * The second argument is unboxed but unused, so it must be a non-null Number. CompositionContent.content is called
     * again with the captured arguments and changed | 1 passed through ChangedFlags.update.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updatedChanged = ChangedFlags.update(this.changed | 1);
        CompositionContent.content(this.composition, this.modifier, this.icon, this.tint, this.contentColor, this.shape, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
