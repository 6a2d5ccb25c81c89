/*
 * Attaches a composition to a host view and returns it. The first call in the process starts a
 * frame loop on the frame dispatcher's context and queues a registration of its signal channel.
 * Every call then finds or creates a ComposeWrapperView child and binds it to the parent context.
 * The WrappedComposition is stored as a view tag, so it is reused, and its content is replaced. A
 * frame-end scheduler built on the parent's frame clock is installed last.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.aryanlanke.obderel.R;

public abstract class ComposeViewAttacher {

    public static final ViewGroup.LayoutParams DEFAULT_LAYOUT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedComposition attachComposition(ComposeHostView host, ComposeContext parent, Content content) {
        // compareAndSet lets exactly one caller run the setup block, even when several threads
        // make their first call at the same time.
        boolean firstTime = GlobalInit.initialized.compareAndSet(false, true);

        if (firstTime) {
            SignalChannel writeSignals = SignalChannel.create(1, 6, null);
            CoroutineBuilders.launch(SuspendCalls.coroutineScope((CoroutineCtx) FrameDispatcher.holder.getValue()), null, new FrameLoop(writeSignals, null, (byte) 10), 3);
            Registration registration = new Registration(writeSignals, (byte) 20);
            // The pending list is appended under the registry lock, and flush runs only after the
            // lock is released.
            synchronized (GlobalRegistry.lock) {
                GlobalRegistry.pending = Collections.append(GlobalRegistry.pending, registration);
            }
            GlobalRegistry.flush();
        }

        ComposeWrapperView view;
        // Only the child at index 0 is checked; if it is not a wrapper, a new wrapper is added
        // beside the existing children.
        if (host.getChildCount() > 0) {
            View child = host.getChildAt(0);
            view = child instanceof ComposeWrapperView ? (ComposeWrapperView) child : null;
            if (view != null) {
                view.setComposeViewContext(parent);
            } else {
                view = null;
            }
        } else {
            host.removeAllViews();
            view = null;
        }

        if (view == null) {
            view = new ComposeWrapperView(host.getContext(), parent);
            host.addView(view.getView(), DEFAULT_LAYOUT_PARAMS);
        }

        view.setComposeViewContext(parent);

        // The parent is incremented only when the host already has a context, and the flag records
        // that this happened during init.
        if (host.getComposeViewContext$ui() != null) {
            parent.increment();
            view.setComposeViewContextIncrementedDuringInit$ui(true);
        }

        // Reading the tag first means a repeated attach reuses the composition and its binding,
        // instead of building a second one on the same root.
        Object tag = view.getTag(R.id.wrapped_composition_tag);
        WrappedComposition composition = (WrappedComposition) (tag instanceof WrappedComposition ? tag : null);
        if (composition == null) {
            RootNode root = view.getRoot();
            RootWrapper rootWrapper = new RootWrapper(root);
            FrameClock pausableFrameClock = parent.getFrameClock();
            CompositionBinding binding = new CompositionBinding(pausableFrameClock, rootWrapper);
            composition = new WrappedComposition(view, binding);
            view.setTag(R.id.wrapped_composition_tag, composition);
        }

        composition.setContent(content);

        FrameClock clock = parent.getFrameClock();
        view.setFrameEndScheduler$ui(new FrameEndScheduler(clock));

        return composition;
    }
}
