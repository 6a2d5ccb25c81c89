// Stand-in for kotlin.coroutines.CombinedContext (renamed copy's own): a left-leaning list of elements.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CombinedContext implements CoroutineContext {
    public final kotlin.coroutines.CoroutineContext left;
    public final Element element;

    public CombinedContext(kotlin.coroutines.CoroutineContext left, Element element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        CombinedContext cur = this;
        while (true) {
            // Asking the element lets polymorphic keys (a dispatcher under ContinuationInterceptor) match.
            E found = cur.element.get(key);
            if (found != null) {
                return found;
            }
            if (cur.left instanceof CombinedContext) {
                cur = (CombinedContext) cur.left;
            } else {
                return cur.left.get(key);
            }
        }
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return Contexts.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        if (element.get(key) != null) {
            return Contexts.of(left);
        }
        kotlin.coroutines.CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        // Kotlin's CombinedContext checks only EmptyCoroutineContext here; this stub also treats
        // its own EmptyContext as empty.
        if (newLeft == EmptyContext.INSTANCE || newLeft == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            return Contexts.of(element);
        }
        return new CombinedContext(newLeft, element);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombinedContext)) {
            return false;
        }
        java.util.List<Element> mine = Contexts.elements(this);
        java.util.List<Element> theirs = Contexts.elements((CombinedContext) other);
        return mine.size() == theirs.size() && mine.containsAll(theirs);
    }

    @Override
    public int hashCode() {
        return left.hashCode() + element.hashCode();
    }

    @Override
    public String toString() {
        return "[" + fold("", (acc, el) -> acc.isEmpty() ? el.toString() : acc + ", " + el) + "]";
    }
}
