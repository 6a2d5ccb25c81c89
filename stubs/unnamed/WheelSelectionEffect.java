// Stand-in for the wheel picker's LaunchedEffect(centerIndex) body (renamed).
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Reports the centred row (modulo itemCount) to onSelected each time the effect runs, except on its
 * first run, which only clears firstRun (the initial position is not a user choice).
 */
public final class WheelSelectionEffect implements Invokable {
    public final Object scope;
    public final Function1 onSelected;
    public final int itemCount;
    public final MutableState firstRun;
    public final ObservableState centerIndex;

    public WheelSelectionEffect(Object scope, Function1 onSelected, int itemCount, MutableState firstRun,
                                ObservableState centerIndex, Object completion) {
        this.scope = scope;
        this.onSelected = onSelected;
        this.itemCount = itemCount;
        this.firstRun = firstRun;
        this.centerIndex = centerIndex;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        if (Boolean.TRUE.equals(firstRun.getValue())) {
            firstRun.setValue(Boolean.FALSE);
        } else {
            int index = ((Number) centerIndex.getValue()).intValue();
            onSelected.invoke(itemCount > 0 ? Math.floorMod(index, itemCount) : index);
        }
        return kotlin.Unit.INSTANCE;
    }
}
