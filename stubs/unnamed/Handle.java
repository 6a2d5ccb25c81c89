// Stand-in for a renamed disposable handle (CallbackDispatcher kinds 4 and 5 take one and do nothing).
package unnamed;

public interface Handle {
    void dispose();
}
