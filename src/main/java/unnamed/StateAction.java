package unnamed;

public final class StateAction implements k70 {

    public final byte action;
    public final xt0 state;

    public StateAction(xt0 state, byte action) {
        this.action = action;
        this.state = state;
    }

    /**
     * Kinds 0, 1 and 11 return the stored value. On null they call le0.d and nb.e, then return
     * null.
     */
    @Override
    public final Object a() {
        byte act = action;
        ex1 unit = ex1.a;
        xt0 stateRef = state;

        switch (act) {
            case 0:
                Object currentValue = stateRef.getValue();
                if (currentValue != null) {
                    return currentValue;
                }
                le0.d("Required value was null.");
                nb.e();
                return null;

            case 1:
                Object valueToCheck = stateRef.getValue();
                if (valueToCheck != null) {
                    return valueToCheck;
                }
                le0.d("Required value was null.");
                nb.e();
                return null;

            case 2:
                return stateRef.getValue();

            // Kinds 4, 5 and 12 clear the value. Kinds 6, 8 and 18 store TRUE. Kind 7 and every
            // code not listed store FALSE. Each setter returns ex1.a.
            case 3:
                stateRef.setValue(new f42());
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
                // The stored value must be a k70; it is invoked and its result cast to bk0.
                Object storedVal = stateRef.getValue();
                return (bk0) ((k70) storedVal).a();

            case 10:
                Object nextVal = stateRef.getValue();
                return new bl0((v70) nextVal);

            case 11:
                Object outputVal = stateRef.getValue();
                if (outputVal != null) {
                    return outputVal;
                }
                le0.d("Required value was null.");
                nb.e();
                return null;

            case 12:
                stateRef.setValue(null);
                return unit;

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
                // A null value fails on unboxing and a non-Boolean fails the cast, so the value
                // must already hold a Boolean.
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
