// Stand-in for kotlin.coroutines.AbstractCoroutineContextElement (renamed): a context holding one element under its key.
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ContextElement implements CoroutineContext, kotlin.coroutines.CoroutineContext.Element {
    public final Key<?> key;

    public ContextElement(Key<?> key) {
        this.key = key;
    }

    @Override
    public Key<?> getKey() {
        return key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends Element> E get(Key<E> key) {
        // Keys are matched by identity here, where kotlin's Element.get compares them with equals.
        return this.key == key ? (E) this : null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return Contexts.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return this.key == key ? EmptyContext.INSTANCE : this;
    }
}
