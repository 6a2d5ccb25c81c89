// Stand-in for kotlin.coroutines.AbstractCoroutineContextElement (renamed): another name of ContextElement.
package unnamed;

public abstract class AbstractCoroutineElement extends ContextElement {
    public AbstractCoroutineElement(Key<?> key) {
        super(key);
    }
}
