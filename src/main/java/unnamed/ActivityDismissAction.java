/*
 * Hands the home screen's dismiss step to the view model as a no-argument action: invoke passes
 * the activity to dismissNow and returns Unit.
 */
package unnamed;

import android.app.Activity;

/**
 * The home screen's "dismiss now" action: asks the clock app to dismiss the next alarm from this
 * activity, and shows which clock took it.
 */
public final class ActivityDismissAction implements ZeroArgAction {
    public final Activity activity;
    public final AppViewModel viewModel;
    public final byte kind;

    public ActivityDismissAction(Activity activity, AppViewModel viewModel, byte kind) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.viewModel.dismissNow(this.activity);
        return kotlin.Unit.INSTANCE;
    }
}
