// Stand-in for the reminder-kind card's trailing content (renamed): a check mark on the selected kind.
package unnamed;

public final class ItemContentLambda extends ScopedContent {
    public final Object kind;
    public final Object selectedKind;
    public final byte variant;

    public ItemContentLambda(Object kind, Object selectedKind, byte variant) {
        this.kind = kind;
        this.selectedKind = selectedKind;
        this.variant = variant;
    }

    @Override
    protected void content(Object scope, Composer c) {
        // Enum kinds compare by identity, as the card's selection does.
        boolean selected = kind == selectedKind;
        Components.text(c, selected ? "\u2713" : "", null, 0L, Components.TITLE, true, 1);
    }
}
