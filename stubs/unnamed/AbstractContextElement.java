// Stand-in for kotlin.coroutines.AbstractCoroutineContextElement (renamed): another name of ContextElement.
package unnamed;

public abstract class AbstractContextElement extends ContextElement {
    public AbstractContextElement(Key<?> key) {
        super(key);
    }
}
