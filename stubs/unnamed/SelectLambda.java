// Stand-in for the click of a reminder sound card (renamed lambda): selects the kind, then plays it for preview.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectLambda extends ActionHandler {
    public final Function1 onKindSelected;
    public final ReminderKind reminderKind;
    public final SelectHandler selectHandler;

    public SelectLambda(Function1 onKindSelected, ReminderKind reminderKind, SelectHandler selectHandler, byte kind) {
        super(kind);
        this.onKindSelected = onKindSelected;
        this.reminderKind = reminderKind;
        this.selectHandler = selectHandler;
    }

    @Override
    public Object invoke() {
        onKindSelected.invoke(reminderKind);
        if (selectHandler != null) {
            selectHandler.play(reminderKind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
