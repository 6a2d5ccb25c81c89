/*
 * Binds a reminder to a delete callback: execute hands the reminder to onDelete and returns Unit,
 * dropping whatever onDelete returns. kind is stored, but execute does not look at it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The Delete button:
public final class DeleteAction implements Action {
    public final Function1 onDelete;
    public final Reminder reminder;
    public final byte kind;

    public DeleteAction(Function1 onDelete, Reminder reminder, byte kind) {
        this.onDelete = onDelete;
        this.reminder = reminder;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        onDelete.invoke(reminder);
        return Unit.INSTANCE;
    }
}
