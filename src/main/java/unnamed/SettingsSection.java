/*
 * Composes the settings page as four cards, reading its values as Compose state so that a store
 * change recomposes it. The first card picks the dismiss mode and, for modes other than Ask when
 * the overlay permission is missing, shows permission prompts. The second card shows the watch
 * window and the prompt sound, with an inline sound list. The third card has one switch per wake
 * signal, and the fourth comes from ComposeContentLambda. Writes go through ScreenActions and
 * SoundRegistry, and startGroup and endGroup calls must stay balanced on every path.
 */
package unnamed;

import com.aryanlanke.obderel.R;
import com.obderel.app.MainActivity;
import com.obderel.app.ObderelApp;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// The settings section:
final class SettingsSection {
    private SettingsSection() {
    }

    static void show(final Composer c, final MainActivity activity, final ObderelApp app, final PermissionHelper permissions, RetryState settings, final SnapshotState panel) {
        // Opens the outer group that the last endGroup closes; every nested group below must close
        // before it does.
        c.startGroup(0xab10);
        Object mode = Flows.collectState(app.getPrefsStore().getDismissMode(), c).getValue();
        // Any value that is not a DismissMode, such as an initial null, is shown as Ask.
        final DismissMode current = mode instanceof DismissMode ? (DismissMode) mode : DismissMode.Ask;
        Object sound = Flows.collectState(app.getPrefsStore().getPromptSound(), c).getValue();
        // In the same way, a missing sound is shown as ReminderKind.defaultKind.
        final ReminderKind kind = sound instanceof ReminderKind ? (ReminderKind) sound : ReminderKind.defaultKind;
        // remember keeps this open or closed flag across recompositions; it starts closed, and the
        // sound row toggles it.
        final SnapshotState soundsOpen = (SnapshotState) AppRoot.remember(c, new Function0() {
            @Override
            public Object invoke() {
                return new SnapshotState(Boolean.FALSE);
            }
        });
        // Checked each time this runs and not cached.
        final boolean overlayAllowed = permissions.getState().granted.contains(PermissionType.Overlay);
        // Null until the settings store is read, which selects the empty group in the second card.
        final WatchWindow window = (WatchWindow) SuspendCalls.collectAsState(settings.window, c).getValue();
        HomeCards.Card(0, 0, new TriFunction() {
            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                // The tab labels are the enum names and the selected tab is current.ordinal(), so
                // tab index and array index both follow declaration order.
                final DismissMode[] modes = DismissMode.values();
                List<String> names = new ArrayList<>();
                for (DismissMode m : modes) {
                    names.add(m.name());
                }
                c.startGroup(0xab11);
                Components.column(c, ModifierExtensions.padding(Modifier.Companion, 18f, 14f, 18f, 8f), new SpacedArrangement(8f, true, null), LayoutKeys.START, new Runnable() {
                    @Override
                    public void run() {
                        Components.tabs(c, names, current.ordinal(), new Function1<Object, Object>() {
                            @Override
                            public Object invoke(Object index) {
                                // Example: with Ask selected, tapping the second tab writes
                                // modes[1], and the card recomposes once the store emits the new
                                // mode.
                                ScreenActions.setDismissMode(app, modes[(Integer) index]);
                                return kotlin.Unit.INSTANCE;
                            }
                        });
                    }
                });
                // Dismissing on its own needs the overlay permission; until it is allowed, its card asks for it. Without
                // full-screen notifications as well, the locked phone needs a tap, and the tap note asks for those.
                if (current != DismissMode.Ask && !overlayAllowed) {
                    c.startGroup(0xab12);
                    Function1 ask = new Function1<Object, Object>() {
                        @Override
                        public Object invoke(Object request) {
                            // The overlay card hands its request, the tap note its permission type.
                            AppPermissions.request(activity, permissions, request instanceof PermissionRequest ? ((PermissionRequest) request).type : (PermissionType) request);
                            return kotlin.Unit.INSTANCE;
                        }
                    };
                    // Both prompts share the one ask callback and differ only in the SwitchLambda
                    // kind and in the value each hands back.
                    new SwitchLambda(ask, new PermissionRequest(PermissionType.Overlay, null), (byte) 11).invoke(ScopeInstance.INSTANCE, c, Integer.valueOf(0));
                    if (!permissions.getState().granted.contains(PermissionType.FullScreen)) {
                        new SwitchLambda(ask, PermissionType.FullScreen, (byte) 10).invoke(ScopeInstance.INSTANCE, c, Integer.valueOf(0));
                    }
                    c.endGroup(false);
                } else {
                    // The empty group in this branch gives each branch its own group key, so
                    // switching modes swaps whole groups instead of mixing up their slots.
                    c.startGroup(0xab13);
                    c.endGroup(false);
                }
                c.endGroup(false);
                return kotlin.Unit.INSTANCE;
            }
        }, c, null);
        HomeCards.Card(1, 0, new TriFunction() {
            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                ClickAction toggle = new ClickAction() {
                    @Override
                    public Object invoke() {
                        // Flips the stored Boolean, so one tap opens the sound list and the next
                        // tap closes it.
                        soundsOpen.setValue(Boolean.valueOf(!(Boolean) soundsOpen.getValue()));
                        return kotlin.Unit.INSTANCE;
                    }
                };
                // The watch window, once read; a tap opens its picker over the screen.
                if (window != null) {
                    c.startGroup(0xab16);
                    ClickAction open = new ClickAction() {
                        @Override
                        public Object invoke() {
                            panel.setValue(LoadingState.Instance);
                            return kotlin.Unit.INSTANCE;
                        }
                    };
                    Flows.listItem(StringModel.getString(R.string.settings_watch_window, c), null, null, false,
                            ComposableLambda.composableLambda(0xab17, new SwitchLambda(window.duration, open, (byte) 9), c), c, 24576, 12);
                    c.endGroup(false);
                } else {
                    c.startGroup(0xab18);
                    c.endGroup(false);
                }
                // Passes toggle and the current kind to the sound row.
                new SwitchLambda(toggle, kind, (byte) 12).invoke(ScopeInstance.INSTANCE, c, Integer.valueOf(0));
                if ((Boolean) soundsOpen.getValue()) {
                    c.startGroup(0xab14);
                    Function1 pick = new Function1<Object, Object>() {
                        @Override
                        public Object invoke(Object picked) {
                            // Stores the picked kind and then closes the list, so choosing a sound
                            // takes a single tap.
                            SoundRegistry.applySound(app, (ReminderKind) picked);
                            soundsOpen.setValue(Boolean.FALSE);
                            return kotlin.Unit.INSTANCE;
                        }
                    };
                    new SwitchLambda(kind, pick, (byte) 13).invoke(ScopeInstance.INSTANCE, c, Integer.valueOf(0));
                    c.endGroup(false);
                } else {
                    c.startGroup(0xab15);
                    c.endGroup(false);
                }
                return kotlin.Unit.INSTANCE;
            }
        }, c, null);
        // One switch per wake signal, in WakeSignal order, from the stored settings. copyForMode refuses turning off the
        // last of the first four (null): nothing is written, so the switch stays as it was.
        final Object stored = Flows.collectState(app.getSettingsStore().settings, c).getValue();
        // The group key depends on whether the settings have been read, so the signal card's group
        // appears only once they have.
        c.startGroup(stored instanceof WakeSignalSettings ? 0xab16 : 0xab17);
        if (stored instanceof WakeSignalSettings) {
            final WakeSignalSettings signals = (WakeSignalSettings) stored;
            // Both arrays are indexed by WakeSignal ordinal, so their entries must follow
            // WakeSignal declaration order: screen, apps, steps, movement, music, charger.
            final boolean[] on = {signals.screenTimeEnabled, signals.phoneUseEnabled, signals.stepsEnabled, signals.movementEnabled, signals.musicEnabled, signals.chargerEnabled};
            final int[] labels = {R.string.home_signal_screen, R.string.home_signal_apps, R.string.home_signal_steps, R.string.home_signal_movement, R.string.home_signal_music, R.string.home_signal_charger};
            final BiInvokable onToggle = (signal, checked) -> {
                // copyForMode starts from the signals captured in this composition, so each toggle
                // edits the last stored settings rather than piling up unsaved changes.
                ScreenActions.setSignals(app, ComposeUtils.copyForMode(signals, (WakeSignal) signal, (Boolean) checked));
                return kotlin.Unit.INSTANCE;
            };
            HomeCards.Card(2, 0, (TriFunction) (scope, composer, changed) -> {
                for (WakeSignal signal : WakeSignal.values()) {
                    TriFunction toggle = (s, cc, f) -> {
                        // Each row's switch shows on[ordinal] and is wired to onToggle together
                        // with its own signal.
                        Flows.switchRow(on[signal.ordinal()], new DispatchContinuation(onToggle, signal, (byte) 29), null, c, 0);
                        return kotlin.Unit.INSTANCE;
                    };
                    Flows.listItem(StringModel.getString(labels[signal.ordinal()], c), null, null, signal.ordinal() > 0, toggle, c, 24576, 6);
                }
                return kotlin.Unit.INSTANCE;
            }, c, null);
        }
        c.endGroup(false);
        HomeCards.Card(3, 0, new ComposeContentLambda(activity, (byte) 5), c, null);
        c.endGroup(false);
    }
}
