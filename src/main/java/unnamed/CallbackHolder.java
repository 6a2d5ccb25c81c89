/*
 * Keeps one two-argument function in a final field, set once at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CallbackHolder {

    public final Function2 callback;

    public CallbackHolder(Function2 suspendFunction2) {
        this.callback = suspendFunction2;
    }
}
