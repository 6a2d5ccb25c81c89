/*
 * Draws the panel for a due reminder: a padded column on the palette's surface color holding the
 * title, an optional subtitle and a row of two buttons. The buttons close over the reminder and
 * pass it to onDismiss or onSnooze, so the caller decides what each one does. onReady and changed
 * are not passed on to anything drawn here.
 */
package unnamed;

import com.aryanlanke.obderel.R;
import kotlin.jvm.functions.Function1;

// The panel of a due reminder:
public final class ContentPanels {
    public static final void show(final Reminder reminder, final Function1 onSnooze, final Function1 onDismiss, Thunk onReady, final Composer composer, int changed) {
        // One group wraps everything drawn, started first and ended last, so the panel's slots
        // stay balanced whether or not the subtitle appears.
        composer.startGroup(0xc9a1);
        final Palette p = Components.palette(composer);
        // The palette's surface color goes into the shape element as an ARGB int along with 24f,
        // and padding of 20f is wrapped around that element.
        Modifier chain = ModifierExtensions.padding(new ComponentNodes.ShapeElement(Palette.argb(p.surface), 0, 24f, 0f), 20f);
        // Children sit 10f apart and align to the start; the Runnable runs the children inside the
        // column.
        Components.column(composer, chain, new SpacedArrangement(10f, true, null), LayoutKeys.START, new Runnable() {
            @Override
            public void run() {
                Components.text(composer, reminder.title, null, p.text, Components.HEADLINE, false, 0);
                // A null, empty or whitespace-only subtitle is left out, leaving only the title
                // and the buttons; trim is used only for this check, and the subtitle is shown as
                // stored.
                if (reminder.subtitle != null && !reminder.subtitle.trim().isEmpty()) {
                    Components.text(composer, reminder.subtitle, null, p.textMid, Components.BODY, false, 0);
                }
                // The two buttons sit 8f apart and are centered vertically in the row.
                Components.row(composer, null, new SpacedArrangement(8f, true, null), LayoutKeys.CENTER_VERTICALLY, new Runnable() {
                    @Override
                    public void run() {
                        // Done passes the reminder to onDismiss, and that call's result becomes
                        // the click lambda's result.
                        Components.button(composer, StringModel.getString(R.string.reminder_done, composer), new kotlin.jvm.functions.Function0() {
                            @Override
                            public Object invoke() {
                                return onDismiss.invoke(reminder);
                            }
                        }, null, 0);
                        // Not yet passes the reminder to onSnooze; its last argument is 2, where
                        // Done's is 0.
                        Components.button(composer, StringModel.getString(R.string.action_not_yet, composer), new kotlin.jvm.functions.Function0() {
                            @Override
                            public Object invoke() {
                                return onSnooze.invoke(reminder);
                            }
                        }, null, 2);
                    }
                });
            }
        });
        composer.endGroup(false);
    }
}
