// Stand-in for the Compose runtime's state factories and compose ui's stringResource (renamed).
package unnamed;

import android.content.Context;

/** mutableStateOf and friends; States and StateHelpers are the same helpers under other names. */
public class StateFactory {
    public static SnapshotState mutableStateOf(Object value) {
        // Passes a null policy, where Compose's mutableStateOf defaults to
        // structuralEqualityPolicy().
        return new StateCell(value, null);
    }

    public static FloatCell mutableFloatStateOf(float value) {
        return new FloatCell(value);
    }

    public static SnapshotState mutableStateOf(Object value, StatePolicy policy) {
        return new StateCell(value, policy);
    }

    public static SnapshotState create(Object value) {
        return mutableStateOf(value);
    }

    public static SnapshotState mutableOf(Object value) {
        return mutableStateOf(value);
    }

    /** mutableIntStateOf (boxed here). */
    public static SnapshotState mutableIntStateOf(int value) {
        return mutableStateOf(value);
    }

    public static SnapshotState rememberState(Object value) {
        return mutableStateOf(value);
    }

    /** A remembered state that always holds the latest value. */
    public static SnapshotState rememberUpdatedState(Object value, Composer composer) {
        Object held = composer.rememberedValue();
        if (held == Composer.EMPTY) {
            held = mutableStateOf(value);
            composer.updateRememberedValue(held);
        }
        SnapshotState state = (SnapshotState) held;
        state.setValue(value);
        return state;
    }

    /** The string resource id, from the composition's LocalContext. */
    public static String stringResource(int id, Composer composer) {
        return ((Context) composer.consume(AndroidLocals.context)).getResources().getString(id);
    }

    public static String stringResourceFormat(int id, Object[] args, Composer composer) {
        return ((Context) composer.consume(AndroidLocals.context)).getResources().getString(id, args);
    }

    public static String text(int id, Composer composer) {
        return stringResource(id, composer);
    }
}
