/*
 * Composes a content slot either inside a fixed-size row or directly in a box, depending on
 * whether a packed size was given. The size long carries two floats, the first in the high 32 bits
 * and the second in the low 32 bits. When a size is set, the modifier is sized to it and a row
 * node with start or center arrangement is emitted around a Box that runs the content. Otherwise
 * the caller's modifier goes straight to the Box. In both cases the content is wrapped in a
 * remembered ContentCall that is rebuilt only when the content changes.
 */
package unnamed;

/**
 * Two-argument content lambda: the Composer and an int of change flags.
 */
public final class SavedStateContent implements Invokable {
    public final long size;
    public final boolean alignCenter;
    public final ModifierChain modifier;
    public final ComposableContent content;

    public SavedStateContent(final long size, final boolean alignCenter, final ModifierChain modifier, final ComposableContent content) {
        super();
        this.size = size;
        this.alignCenter = alignCenter;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = (int)o2;
        // The body runs unless the two low flag bits are exactly 0x2, as with flags 0x2 or 0x6; in
        // that case the composer may skip, and the else branch jumps to the group end.
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            final long size = this.size;
            final boolean alignCenter = this.alignCenter;
            final ModifierChain modifier = this.modifier;
            final ComposableContent content = this.content;
            final SlotMarker marker = EmptyMarker.empty;
            // Both float halves NaN means the size is unspecified.
            if (size != 9205357640488583168L) {
                // Each branch opens a group with its own key, so the sized and unsized layouts
                // never share slots.
                composer.startGroup(3458246);
                // alignCenter both chooses the row's arrangement and is passed on to the Box.
                final Arrangement arrangement = alignCenter ? Sizing.centerArrangement : Sizing.startArrangement;
                // For example, a high half of 0x42400000 and a low half of 0x41C00000 unpack to
                // 48.0 and 24.0 as the two size arguments.
                final ModifierChain sizedModifier = Sizing.sized(modifier, Float.intBitsToFloat((int)(size >> 32)), Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)), 0.0f, 0.0f, 12);
                final RowPolicy rowPolicy = RowPolicies.measurePolicy(arrangement, AwakeNotifier.rowAlignment, composer, 0);
                final int hashCode = Long.hashCode(composer.compoundKeyHash);
                final CompositionLocalMap locals = composer.currentLocals();
                final ModifierChain materialized = ModifierLayout.materialize(composer, sizedModifier);
                ComposeUiNode.companion.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                }
                else {
                    composer.useNode();
                }
                ComposeUtils.applySetter(AwakeNotifier.setPolicy, composer, rowPolicy);
                ComposeUtils.applySetter(AwakeNotifier.setLocals, composer, locals);
                // The key hash is boxed and applied through the plain setter, then checked
                // separately with the key-hash check.
                final Integer keyHash = hashCode;
                ComposeUtils.applySetter(AwakeNotifier.setKeyHash, composer, keyHash);
                ComposeUtils.applyCheck(composer, AwakeNotifier.keyHashCheck);
                ComposeUtils.applySetter(AwakeNotifier.setModifier, composer, materialized);
                // The ContentCall is cached in the remembered slot and rebuilt only when the
                // composer reports the content changed; the sized path uses variant 0 and the
                // unsized path variant 1.
                final boolean contentChanged = composer.changed(content);
                Object contentCall = composer.rememberedValue();
                if (contentChanged || contentCall == marker) {
                    contentCall = new ContentCall(content, (byte) 0);
                    composer.updateRememberedValue(contentCall);
                }
                // Inside the sized row the Box gets an empty modifier, since the size is already
                // on the row.
                Layouts.Box(6, (Action)contentCall, composer, EmptyModifier.INSTANCE, alignCenter);
                // Closes the row node, then the sized branch's group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            else {
                composer.startGroup(4389176);
                final boolean contentChanged = composer.changed(content);
                Object contentCall = composer.rememberedValue();
                if (contentChanged || contentCall == marker) {
                    contentCall = new ContentCall(content, (byte) 1);
                    composer.updateRememberedValue(contentCall);
                }
                // Without a size, the caller's modifier is applied directly to the Box and no row
                // is emitted.
                Layouts.Box(0, (Action)contentCall, composer, modifier, alignCenter);
                composer.endGroup(false);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
