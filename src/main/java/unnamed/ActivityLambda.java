/*
 * Produces, by kind, either a sound player or a view-model factory. Kind 8 returns a SoundPlayer
 * straight away; any other kind returns a two-argument function that builds the chosen view model
 * from the application found in the creation extras.
 */
package unnamed;

import com.obderel.app.ObderelApp;

/**
 * MainActivity's small lambdas, chosen by kind: 5, 6 and 7 are the view-model factory producers (main,
 * reminders, settings), 8 makes the alarm-sound player.
 */
public final class ActivityLambda implements Action {
    public final ComponentActivityBase activity;
    public final byte kind;

    public ActivityLambda(ComponentActivityBase activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        if (kind == 8) {
            return new SoundPlayer(activity);
        }
        final byte which = kind;
        // The factory takes the view-model class and the creation extras; the app comes from the extras.
        return new kotlin.jvm.functions.Function2() {
            @Override
            public Object invoke(Object viewModelClass, Object extras) {
                // The extras are read as a Map keyed by "application"; a missing entry gives a
                // null app.
                ObderelApp app = (ObderelApp) ((java.util.Map) extras).get("application");
                switch (which) {
                    case 5:
                        return new MainViewModel(app);
                    case 6:
                        return new AppViewModel(app);
                    // Every kind but 5 and 6 lands here, so any unknown kind also gets a
                    // SettingsViewModel.
                    default:
                        return new SettingsViewModel(app);
                }
            }
        };
    }
}
