/*
 * Compose content for one list row. It gets the box scope, the row index, the composer and the
 * change flags. It emits a box of weight 1 and height 58 whose content is centred and shows the
 * text textProvider returns for the index, styled with textStyle. Tapping the box runs an
 * ItemClickHandler built from listState, itemHeightPx and the index, and that handler is kept in
 * the composition's remembered slot. When the composer reports nothing relevant changed, the whole
 * group is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemContent implements Function4 {
    public final LazyListState listState;
    public final float itemHeightPx;
    public final Function1 textProvider;
    public final TextStyle textStyle;

    public ItemContent(LazyListState listState, float itemHeightPx, Function1 textProvider, TextStyle textStyle) {
        this.listState = listState;
        this.itemHeightPx = itemHeightPx;
        this.textProvider = textProvider;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        BoxScope boxScope = (BoxScope) scopeArg;
        Integer num = (Integer) indexArg;
        int index = num;
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        boxScope.getClass();
        // If the caller left both bits of 48 clear, the composer is asked whether the index
        // changed and the answer is recorded: 32 means changed, 16 means unchanged. The remember
        // check below then reads 32 as changed.
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 145) != 144)) {
            Modifier fillMaxSize = Sizing.height(Sizing.weight(EmptyModifier.INSTANCE, 1.0f), 58.0f);
            LazyListState listState = this.listState;
            boolean changedInstance = (changedFlags & 112) == 32 | composer.changed(listState);
            float itemHeightPx = this.itemHeightPx;
            changedInstance |= composer.changed(itemHeightPx);
            Object rememberedValue = composer.rememberedValue();
            // The click handler is rebuilt on first composition or when the list state, row height or index
            // change; otherwise the remembered one is reused.
            if (changedInstance || rememberedValue == ComposerCompanion.empty) {
                rememberedValue = new ItemClickHandler(listState, itemHeightPx, index);
                composer.updateRemembered(rememberedValue);
            }
            Modifier clickableModifier = ModifierExtensions.clickable(fillMaxSize, (Function1) rememberedValue);
            MeasurePolicy measurePolicy = Layouts.boxMeasurePolicy(LayoutConstants.CENTER, false);
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierLayout.materialize(composer, clickableModifier);
            ComposeUiNode.INSTANCE.getClass();
            // Emit the box layout node
            composer.startReusableNode();
            // While inserting, a new layout node is created; otherwise the existing one is reused.
            // The setters below then apply the measure policy, composition locals, key hash and
            // modifier to it.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.set(LayoutKeys.SET_LOCALS, composer, localMap);
            Integer hashValue = hash;
            Updater.set(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            Updater.runEffect(composer, LayoutConstants.EFFECT_BLOCK);
            Updater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            // The row text comes from textProvider applied to the boxed index. Apart from
            // textStyle and the composer, the arguments are zeros, nulls and flag masks.
            TextComposable.text((String) textProvider.invoke(num), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, this.textStyle, composer, 0, 0, 131070);
            // Closes the node started by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
