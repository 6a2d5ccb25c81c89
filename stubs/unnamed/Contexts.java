// Stand-in for the context helpers of kotlin.coroutines (renamed copy's own): plus, and turning kotlinx-made contexts into renamed ones.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.ContinuationInterceptor;

public final class Contexts {
    private Contexts() {
    }

    /** The same context as a renamed one; kotlinx-made contexts are rebuilt from their elements. */
    public static CoroutineContext of(kotlin.coroutines.CoroutineContext context) {
        if (context == null) {
            return null;
        }
        if (context instanceof CoroutineContext) {
            return (CoroutineContext) context;
        }
        if (context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            return EmptyContext.INSTANCE;
        }
        return context.fold((CoroutineContext) EmptyContext.INSTANCE, (acc, element) -> acc == EmptyContext.INSTANCE ? (element instanceof CoroutineContext ? (CoroutineContext) element : new CombinedContext(EmptyContext.INSTANCE, element)) : new CombinedContext(acc, element));
    }

    /** kotlin's plus: elements of the right replace those of the left with the same key; the interceptor stays last. */
    public static CoroutineContext plus(kotlin.coroutines.CoroutineContext left, kotlin.coroutines.CoroutineContext right) {
        if (right == EmptyContext.INSTANCE || right == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            return of(left);
        }
        return right.fold(of(left), (acc, element) -> {
            kotlin.coroutines.CoroutineContext removed = acc.minusKey(element.getKey());
            if (removed == EmptyContext.INSTANCE || removed == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
                // Kotlin's plus returns the element itself here, but single wraps an element that
                // is not a renamed context in a CombinedContext whose left side is EmptyContext.
                return single(element);
            }
            ContinuationInterceptor interceptor = removed.get(ContinuationInterceptor.Key);
            if (interceptor == null) {
                return new CombinedContext(removed, element);
            }
            kotlin.coroutines.CoroutineContext rest = removed.minusKey(ContinuationInterceptor.Key);
            if (rest == EmptyContext.INSTANCE || rest == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
                return new CombinedContext(single(element), interceptor);
            }
            return new CombinedContext(new CombinedContext(rest, element), interceptor);
        });
    }

    static CoroutineContext single(kotlin.coroutines.CoroutineContext.Element element) {
        return element instanceof CoroutineContext ? (CoroutineContext) element : new CombinedContext(EmptyContext.INSTANCE, element);
    }

    static List<kotlin.coroutines.CoroutineContext.Element> elements(kotlin.coroutines.CoroutineContext context) {
        List<kotlin.coroutines.CoroutineContext.Element> out = new ArrayList<>();
        context.fold(out, (list, element) -> {
            list.add(element);
            return list;
        });
        return out;
    }
}
