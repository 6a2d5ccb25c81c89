/*
 * Builds a lite message by editing a mutable instance made from an immutable default. buildPartial
 * freezes that working instance in place and returns it. ensureOwnInstance later copies a frozen
 * instance into a fresh mutable one, so edits made after a build go to the copy. build adds a
 * check that rejects uninitialized results.
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;

    public MessageBuilder(LiteMessage messagetype) {
        this.defaultInstance = messagetype;
        // The default must already be frozen; a mutable default is reported as an error and
        // construction stops.
        if (messagetype.isMutable()) {
            ErrorUtils.reportError("Default instance must be immutable.");
            throw null;
        }
        this.instance = messagetype.newMutableInstance();
    }

    /**
     * For example, with length 5 and i = 3, the message names index 2 and the list is cut back to
     * its first 3 elements before the exception is thrown.
     */
    public static void failNullElement(ProtoList list, int i) {
        int i2 = list.length;
        String str = "Element at index " + (i2 - i) + " is null.";
        for (int i3 = i2 - 1; i3 >= i; i3--) {
            list.remove(i3);
        }
        throw new NullPointerException(str);
    }

    public final LiteMessage build() {
        LiteMessage messageTypeBuildPartial = buildPartial();
        messageTypeBuildPartial.getClass();
        // The frozen message is returned only when LiteMessage.isInitialized accepts it.
        if (LiteMessage.isInitialized(messageTypeBuildPartial, true)) {
            return messageTypeBuildPartial;
        }
        throw new UninitializedException();
    }

    public final LiteMessage buildPartial() {
        // An instance that is already frozen comes back unchanged, so repeated calls return the
        // same object.
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        this.instance.getClass();
        SchemaRegistry.INSTANCE.schemaFor(this.instance.getClass()).makeImmutable(this.instance);
        this.instance.markImmutable();
        return this.instance;
    }

    public final void ensureOwnInstance() {
        if (!this.instance.isMutable()) {
            LiteMessage messageLite = this.defaultInstance.newMutableInstance();
            LiteMessage messageLite2 = this.instance;
            SchemaRegistry.INSTANCE.schemaFor(messageLite.getClass()).mergeFrom(messageLite, messageLite2);
            this.instance = messageLite;
        }
    }

    @Override
    public final Object clone() {
        // The new builder shares this builder's frozen instance, and its first ensureOwnInstance
        // call copies that instance before any edit.
        MessageBuilder builder = (MessageBuilder) this.defaultInstance.dynamicMethod(5);
        builder.instance = buildPartial();
        return builder;
    }
}
