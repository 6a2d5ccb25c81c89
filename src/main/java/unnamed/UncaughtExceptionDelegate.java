/*
 * Coroutine exception handler under CoroutineExceptionHandler.Key. It passes each exception to the
 * handler returned by Thread.getUncaughtExceptionPreHandler, which it looks up once by reflection.
 * On API 28 and later it does nothing.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

// Before API 28, forwards uncaught exceptions to the thread's pre-handler
public final class UncaughtExceptionDelegate extends AbstractContextElement implements ExceptionHandler {
    /**
     * Holds this until the first lookup, then the Method or null. Null is cached too, so a failed
     * lookup is not retried.
     */
    private volatile Object _preHandler;

    public UncaughtExceptionDelegate() {
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    @Override
    public void handleUncaught(ExecutionContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Method preHandler;
        if (Build.VERSION.SDK_INT < 28) {
            preHandler = null;
            Object obj = this._preHandler;
            if (obj != this) {
                preHandler = (Method)obj;
            } else {
                try {
                    Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method is kept, because invoke is later called with a
                    // null receiver.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                    preHandler = method;
                } catch (Throwable ignored) {}
                this._preHandler = preHandler;
            }
            // Exceptions from the reflective call itself propagate as IllegalAccessException or
            // InvocationTargetException.
            Object invoke = preHandler == null ? null : preHandler.invoke(null);
            // Nothing is forwarded unless the call returned an UncaughtExceptionHandler.
            Thread.UncaughtExceptionHandler handler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
