// Stand-in for DisposableEffect results that undo a registration (renamed).
package unnamed;

/**
 * kind 0: the binding's listener leaves the emitter's registration; kind 1: the entry leaves the
 * store's pending list.
 */
public final class DisposableRegistration {
    public final Object owner;
    public final Object entry;
    public final byte kind;

    public DisposableRegistration(Object owner, Object entry, byte kind) {
        this.owner = owner;
        this.entry = entry;
        this.kind = kind;
    }

    public void dispose() {
        if (kind == 1) {
            ((Store) owner).pending.remove(entry);
            return;
        }
        // The emitter and binding classes are the coroutine layer's; their fields are read by name.
        Object registration = field(owner, "primaryRegistry");
        if (registration instanceof Registration) {
            Registration.detach((Registration) registration, field(entry, "listener"));
        }
    }

    static Object field(Object target, String name) {
        try {
            return target.getClass().getField(name).get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(target.getClass().getName() + " has no field " + name, e);
        }
    }
}
