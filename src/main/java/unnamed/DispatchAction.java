/*
 * A one-argument function whose branch is fixed by mode. Mode 0 treats the target as a Toggle,
 * sets it to flag, and wraps it with the argument, a coroutine scope, in a ScopeJob. Any other
 * mode treats the target as a Pipeline and dispatches a Config built from flag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function1<Object, Object> {

    public final byte mode;

    public final Object target;

    public final boolean flag;

    public DispatchAction(byte mode, Object target, boolean flag) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        boolean flag = this.flag;
        Object target = this.target;
        switch (mode) {
            case 0: {
                Toggle effect = (Toggle) target;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
                effect.set(flag);
                return new ScopeJob(scope, effect);
            }
            default: {
                Pipeline handler = (Pipeline) target;
                Options options = new Options((byte) 0, flag);
                Config config = new Config(0, 0, options);
                // The same Config object fills both dispatch arguments.
                Dispatcher.dispatch(handler, config, config);
                return new ActionResult((byte) 2);
            }
        }
    }
}
