/*
 * Builds the activity's whole screen on a Composer. content picks the light or dark palette from
 * the night bits of the configuration's uiMode, provides the colour, theme and type locals, and
 * then shows either the reminder form or the scrolling sections. The editing state decides which:
 * homeSection's open callback writes it, and a non-null value shows the form. A second remembered
 * state, panel, holds the overlay that the host draws over the sections. Every startGroup,
 * startProviders and startMovableGroup is closed in reverse order before content returns.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;

import com.aryanlanke.obderel.R;
import com.obderel.app.MainActivity;
import com.obderel.app.ObderelApp;

import java.time.Duration;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// MainActivity's content:
public final class AppRoot {
    // The editor's target when a new reminder is being made.
    public static final Object NEW_REMINDER = new Object();

    private AppRoot() {
    }

    // remember { factory() } at this position.
    static Object remember(Composer c, Function0 factory) {
        // Reads the slot at the composer's current position. Composer.EMPTY means the slot was
        // never filled, so factory runs once and its result is stored there. Later compositions
        // get the same object back, which is why the remember calls in content must run in the
        // same order every time.
        Object value = c.rememberedValue();
        if (value == Composer.EMPTY) {
            value = factory.invoke();
            c.updateRememberedValue(value);
        }
        return value;
    }

    public static void content(final MainActivity activity, final Composer c, int changed) {
        c.startGroup(0xa990);
        // UI_MODE_NIGHT_MASK isolates the night bits of uiMode, so only an explicit night mode
        // picks the dark palette; an undefined night mode reads as light.
        final boolean dark = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        final Palette palette = dark ? Palette.DARK : Palette.LIGHT;
        // Every local that text and colours read is provided here, so everything below, form or
        // sections, sees the same palette. endProviders near the end closes this scope.
        c.startProviders(new Object[]{
                ColorLocals.SCHEME.provides(palette),
                ColorLocals.COLORS.provides(dark ? ColorScheme.DARK : ColorScheme.DEFAULT),
                ThemeLocals.theme.provides(dark ? ThemeInfo.DARK : ThemeInfo.LIGHT),
                TypographyLocals.TYPOGRAPHY.provides(AppTypography.DEFAULT),
                TypographyLocals.LocalTypography.provides(Typography.DEFAULT),
                Providers.TYPE_SCALE.provides(TypeScale.DEFAULT),
                TextStyleLocals.KEY.provides(TextStyles.DEFAULT),
                Locals.CONTENT_COLOR.provides(new ColorValue(palette.text)),
        });
        final ObderelApp app = ObderelUtilsKt.getObderelApp(activity);
        final AppViewModel reminders = (AppViewModel) activity.remindersViewModel$delegate.getValue();
        // Remembered, so the helper from AppPermissions.helperFor is built once for this position
        // and not on every recomposition.
        final PermissionHelper permissions = (PermissionHelper) remember(c, new Function0() {
            @Override
            public Object invoke() {
                return AppPermissions.helperFor(activity);
            }
        });
        // null: the sections; NEW_REMINDER or a Reminder: that reminder's form.
        final SnapshotState editing = (SnapshotState) remember(c, new Function0() {
            @Override
            public Object invoke() {
                return new SnapshotState(null);
            }
        });
        // The panel shown over the sections (a UiState: LoadingState for the watch-window picker), or null.
        final SnapshotState panel = (SnapshotState) remember(c, new Function0() {
            @Override
            public Object invoke() {
                return new SnapshotState(null);
            }
        });
        final SettingsViewModel settings = (SettingsViewModel) activity.settingsViewModel$delegate.getValue();
        // Read during composition, so a write to editing, such as homeSection's open callback,
        // recomposes content and switches branches.
        Object target = editing.getValue();
        // Both branches share this modifier: it fills the screen with the palette's background and
        // then applies the insets.
        Modifier screen = ModifierExtensions.fillMaxSize(new ComponentNodes.ShapeElement(Palette.argb(palette.background), 0, 0f, 0f), 1f)
                .then(Insets.INSTANCE);
        if (target != null) {
            c.startGroup(0xa991);
            final Reminder reminder = target instanceof Reminder ? (Reminder) target : null;
            // Keyed by the reminder's id, or by NEW_REMINDER for a new one, so opening a different
            // reminder starts the form with fresh remembered state instead of the previous one's.
            c.startMovableGroup(0xa992, reminder != null ? Long.valueOf(reminder.id) : NEW_REMINDER);
            ReminderForm.show(c, screen, reminder, reminders, editing);
            c.endMovableGroup();
            c.endGroup(false);
        } else {
            c.startGroup(0xa993);
            // Remembered inside this branch's group, so the scroll position is dropped while the
            // form is shown and starts at the top again when the sections come back.
            final ScrollPosition scroll = ScrollStates.rememberScrollState(c);
            // Centred: the host's panel sits in the middle of the screen.
            Components.box(c, screen, Alignments.CENTER, new Runnable() {
                @Override
                public void run() {
                    Components.column(c, ScrollStates.verticalScroll(ModifierExtensions.fillMaxSize(Modifier.Companion, 1f), scroll).then(ModifierExtensions.padding(Modifier.Companion, 16f, 12f, 16f, 24f)),
                            new SpacedArrangement(16f, true, null), LayoutKeys.START, new Runnable() {
                                @Override
                                public void run() {
                                    // The sections draw top to bottom in this order, 16 apart. The
                                    // permissions and settings sections share the one remembered
                                    // helper.
                                    AppPermissions.section(c, activity, permissions);
                                    homeSection(c, activity, reminders, permissions, editing);
                                    LearningSection.show(c, app);
                                    SettingsSection.show(c, activity, app, permissions, settings, panel);
                                }
                            });
                    // The host draws its scrim and the panel over the sections while one is open.
                    if (panel.getValue() != null) {
                        c.startGroup(0xa995);
                        // panel is read during composition, so setting or clearing it adds or
                        // removes the host on the next recomposition.
                        new AnimatedContentHost(dark, panel, reminders, settings, panel).invoke(ScopeInstance.INSTANCE, c, Integer.valueOf(0));
                        c.endGroup(false);
                    } else {
                        // This empty group has its own key, so the no-panel case never has the
                        // same group sequence as the panel case.
                        c.startGroup(0xa996);
                        c.endGroup(false);
                    }
                }
            });
            c.endGroup(false);
        }
        // Closed in the reverse order of opening: the providers scope first, then the outer group
        // from the start of content.
        c.endProviders();
        c.endGroup(false);
    }

    // The home screen (next alarm, its state, the signals) and the reminders list.
    static void homeSection(final Composer c, final MainActivity activity, final AppViewModel reminders, final PermissionHelper permissions, final SnapshotState editing) {
        // The permission state is read once per composition and handed down. ask forwards the
        // chosen PermissionType to AppPermissions.request, and open writes the editing state that
        // content switches on.
        c.startGroup(0xa994);
        PermissionState granted = permissions.getState();
        Function1 ask = new Function1<Object, Object>() {
            @Override
            public Object invoke(Object type) {
                AppPermissions.request(activity, permissions, (PermissionType) type);
                return kotlin.Unit.INSTANCE;
            }
        };
        Function1 open = new Function1<Object, Object>() {
            @Override
            public Object invoke(Object reminder) {
                // Anything that is not a Reminder, null included, opens the form for a new
                // reminder. For example, open(null) stores NEW_REMINDER, and content then shows
                // ReminderForm with no reminder.
                editing.setValue(reminder instanceof Reminder ? reminder : NEW_REMINDER);
                return kotlin.Unit.INSTANCE;
            }
        };
        // Zero padding on every side; the spacing comes from the column padding set in content.
        ScheduleScreens.ScheduleScreen(reminders, granted, ask, open, new PaddingValues(0f, 0f, 0f, 0f), c, 0);
        c.endGroup(false);
    }

    // The app's settings screen for opening when a setting is restricted.
    static Intent appDetails(android.content.Context context) {
        // The Uri is "package:" followed by this app's own package name, so the settings screen
        // opens on this app's details page.
        return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName()));
    }

    static List<PermissionType> allPermissions() {
        // Every PermissionType in declaration order, wrapped so that callers can't add or remove
        // entries.
        return Collections.unmodifiableList(Arrays.asList(PermissionType.values()));
    }

    static LocalTime roundedNow() {
        // Truncates to the minute, then floors the minute to a multiple of five: 07:43:28 becomes
        // 07:40, and 07:45 stays 07:45.
        LocalTime now = LocalTime.now().withSecond(0).withNano(0);
        return now.withMinute(now.getMinute() / 5 * 5);
    }

    static final Duration DEFAULT_INTERVAL = Duration.ofMinutes(60L);
}
