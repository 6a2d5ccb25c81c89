package unnamed;

import java.util.List;

// The home screen's last card:
public final class ItemsList implements TriFunction {
    public final List reminders;
    public final SuspendFunction1 onOpen;
    public final SuspendFunction2 onToggle;

    public ItemsList(List reminders, SuspendFunction1 onOpen, SuspendFunction2 onToggle) {
        this.reminders = reminders;
        this.onOpen = onOpen;
        this.onToggle = onToggle;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return new ScreenContentLambda(reminders, onOpen, onToggle, (byte) 5).invoke(ScopeInstance.INSTANCE, composer, Integer.valueOf(0));
    }
}
