// Stand-in for Compose ui's WrappedComposition (renamed): a host view's composition with its Android locals.
package unnamed;

public final class WrappedComposition {
    public final ComposeWrapperView owner;
    public final CompositionBinding original;

    public WrappedComposition(ComposeWrapperView owner, CompositionBinding original) {
        this.owner = owner;
        this.original = original;
        original.onApplied = new Runnable() {
            @Override
            public void run() {
                WrappedComposition.this.owner.onTreeChanged();
            }
        };
    }

    /**
     * Sets content at once; Compose ui first waits for the owner's lifecycle.
     */
    public void setContent(Object content) {
        original.setContent(content, AndroidLocals.localsFor(owner, owner.parentContext));
    }

    public void dispose() {
        original.dispose();
    }
}
