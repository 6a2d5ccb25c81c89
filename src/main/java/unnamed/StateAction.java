/*
 * Wraps a MutableState and a byte code into one action whose three entry points behave the same.
 * Each code either reads the state (returning its value, with or without a null check), writes a
 * fixed or computed value and returns Unit, calls a stored function, or wraps the stored value.
 */
package unnamed;

public final class StateAction implements UiAction, Thunk {

    /**
     * This code selects the switch branch in invoke. Codes not listed there fall to the default,
     * which stores FALSE.
     */
    public final byte action;
    public final MutableState state;

    public StateAction(MutableState state, byte action) {
        this.action = action;
        this.state = state;
    }

    /**
     * run and execute both delegate to invoke, so either interface gets the same result.
     */
    @Override
    public final Object run() {
        return invoke();
    }

    @Override
    public final Object execute() {
        return invoke();
    }

    /**
     * Kinds 0, 1 and 11 return the stored value; a null one fails with "Required value was null.".
     */
    @Override
    public final Object invoke() {
        byte act = action;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableState stateRef = state;

        switch (act) {
            case 0:
                Object currentValue = stateRef.getValue();
                if (currentValue != null) {
                    return currentValue;
                }
                ErrorUtils.throwIllegalState("Required value was null.");
                return null;

            case 1:
                Object valueToCheck = stateRef.getValue();
                if (valueToCheck != null) {
                    return valueToCheck;
                }
                ErrorUtils.throwIllegalState("Required value was null.");
                return null;

            // Kind 2 returns the stored value without the null check used by kinds 0, 1 and 11.
            case 2:
                return stateRef.getValue();

            // Kinds 4, 5 and 12 clear the value. Kinds 6, 8 and 18 store TRUE. Kind 7 and every
            // code not listed store FALSE. Each setter returns Unit.
            case 3:
                // Kind 3 stores a new Object on each call, so the new value never equals an
                // earlier one.
                stateRef.setValue(new Object());
                return unit;

            case 4:
                stateRef.setValue(null);
                return unit;

            case 5:
                stateRef.setValue(null);
                return unit;

            case 6:
                stateRef.setValue(Boolean.TRUE);
                return unit;

            case 7:
                stateRef.setValue(Boolean.FALSE);
                return unit;

            case 8:
                stateRef.setValue(Boolean.TRUE);
                return unit;

            case 9:
                // The stored value must be a 0-arg function; it is invoked and its result returned.
                Object storedVal = stateRef.getValue();
                return ((kotlin.jvm.functions.Function0) storedVal).invoke();

            case 10:
                Object nextVal = stateRef.getValue();
                // The stored value must be a Function1. It is wrapped in a new FunctionHolder on
                // each call.
                return new FunctionHolder((kotlin.jvm.functions.Function1) nextVal);

            case 11:
                Object outputVal = stateRef.getValue();
                if (outputVal != null) {
                    return outputVal;
                }
                ErrorUtils.throwIllegalState("Required value was null.");
                return null;

            case 12:
                stateRef.setValue(null);
                return unit;

            // Kinds 13 to 17 each store one fixed ScheduleOption constant.
            case 13:
                stateRef.setValue(ScheduleOption.At);
                return unit;

            case 14:
                stateRef.setValue(ScheduleOption.Interval);
                return unit;

            case 15:
                stateRef.setValue(ScheduleOption.From);
                return unit;

            case 16:
                stateRef.setValue(ScheduleOption.Until);
                return unit;

            case 17:
                stateRef.setValue(ScheduleOption.Sound);
                return unit;

            case 18:
                stateRef.setValue(Boolean.TRUE);
                return unit;

            case 19:
                // Kind 19 flips a stored Boolean. For example, TRUE becomes FALSE. A null or
                // non-Boolean value fails when cast or unboxed.
                Object currentBool = stateRef.getValue();
                boolean newBool = !((Boolean) currentBool).booleanValue();
                stateRef.setValue(newBool);
                return unit;

            default:
                stateRef.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
