// Stand-in for the result of a renamed disposable effect bound to a scope: disposing it switches the effect's toggle off.
package unnamed;

public final class ScopeJob implements Disposable {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Toggle effect;

    public ScopeJob(kotlinx.coroutines.CoroutineScope scope, Toggle effect) {
        this.scope = scope;
        this.effect = effect;
    }

    @Override
    public void dispose() {
        effect.set(false);
    }
}
