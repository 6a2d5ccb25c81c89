// Stand-in for Compose ui's WrappedComposition as ComposeHostView uses it (renamed): the composition of a HostView.
package unnamed;

/**
 * One composition into a HostView's root node (a CompositionBinding): composes the content at once
 * (main thread), and again after a state it read was written. The content sees the Android locals
 * (context, density, view, activity) through its locals map; the view re-lays out after each pass.
 */
public class UiComposition {
    public final HostView view;
    public final Object parent;
    public final CompositionBinding binding;
    public final UiComposer composer;
    public LocalsMap locals;

    public UiComposition(final HostView view, Object parent) {
        this.view = view;
        this.parent = parent;
        this.binding = new CompositionBinding(new FrameClock(), new RootWrapper(view.getRoot()));
        this.composer = binding.composer;
        this.locals = AndroidLocals.localsFor(view, parent);
        binding.onApplied = new Runnable() {
            @Override
            public void run() {
                view.onTreeChanged();
            }
        };
    }

    /** Composes content; a new content object executes every group again. */
    public void setContent(Object content) {
        binding.setContent(content, locals);
    }

    public void dispose() {
        binding.dispose();
    }
}
