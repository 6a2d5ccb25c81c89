// Stand-in for Kotlin's FunctionReferenceImpl, a bound method reference such as viewModel::clearDismissResult (renamed).
package unnamed;

import java.lang.reflect.Method;

// Calls the named method of the receiver with the arguments it is invoked with.
public class BoundMethodReference implements ZeroArgAction, ClickAction, kotlin.jvm.functions.Function1<Object, Object> {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    public final Object call(Object... args) {
        // Takes the first public method matching the name and argument count and ignores
        // signature, whereas Kotlin's reference calls its fixed target.
        for (Method m : owner.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                try {
                    Object result = m.invoke(receiver, args);
                    return m.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        throw new IllegalStateException("No method " + name + " with " + args.length + " arguments in " + owner.getName());
    }

    @Override
    public Object invoke() {
        return call();
    }

    @Override
    public Object invoke(Object argument) {
        return call(argument);
    }

    @Override
    public boolean equals(Object o) {
        // Compares the receiver by identity and skips signature, arity and flags, whereas Kotlin's
        // FunctionReference compares all of these, the receiver with equals.
        return o instanceof BoundMethodReference && ((BoundMethodReference) o).receiver == receiver && ((BoundMethodReference) o).name.equals(name)
                && ((BoundMethodReference) o).owner == owner;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(receiver) * 31 + name.hashCode();
    }
}
