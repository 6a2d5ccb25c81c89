/*
 * Reads packed offsets from the owner's store. Mode 0 takes a TransitionKey and looks up its start
 * and end offsets. It then asks the owner's current transition converter for an animation spec
 * between them, falling back to a spring spec. Any other mode returns the offset stored for one
 * key. For the root key, the owner's default offset is used unless it equals a fixed sentinel
 * value, in which case fallbackValue is used.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetLookupFunction extends AbstractLambda
        implements Function1<Object, Object> {
    public final byte mode;
    public final OffsetOwner owner;
    public final long fallbackValue;

    public OffsetLookupFunction(OffsetOwner owner, long fallbackValue, byte mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
        this.fallbackValue = fallbackValue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                TransitionKey key = (TransitionKey) obj;
                long targetValue = 0;
                long packedValue;
                if (Checks.areEqual(key.from(), this.owner.store.rootKey())) {
                    packedValue = !Offset.packedEquals(this.owner.defaultOffset, -9223372034707292160L) ?
                            this.owner.defaultOffset : this.fallbackValue;
                } else {
                    ValueHolder fromHolder = (ValueHolder) this.owner.store.values.get(key.from());
                    // A missing start or end entry gives packed value 0 for that side.
                    packedValue = fromHolder != null ? ((Offset) fromHolder.getValue()).packedValue : 0;
                }
                ValueHolder toHolder = (ValueHolder) this.owner.store.values.get(key.to());
                if (toHolder != null) {
                    targetValue = ((Offset) toHolder.getValue()).packedValue;
                }
                // A null transition and a converter returning null both lead to the spring
                // default.
                SpecHolder value = (SpecHolder) this.owner.transition.getValue();
                AnimationSpec spec = value != null ?
                        (AnimationSpec) value.converter.create(new Offset(packedValue), new Offset(targetValue))
                        : null;
                return spec == null ? SpringSpec.spring(0.0F, 400.0F, null, 5) : spec;
            }
            default: {
                long packedValue = 0;
                if (Checks.areEqual(obj, this.owner.store.rootKey())) {
                    // The condition is negated relative to mode 0 but picks the same value.
                    packedValue = Offset.packedEquals(this.owner.defaultOffset, -9223372034707292160L) ?
                            this.fallbackValue : this.owner.defaultOffset;
                } else {
                    ValueHolder holder = (ValueHolder) this.owner.store.values.get(obj);
                    if (holder != null) {
                        packedValue = ((Offset) holder.getValue()).packedValue;
                    }
                }
                return new Offset(packedValue);
            }
        }
    }
}
