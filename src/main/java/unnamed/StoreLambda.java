/*
 * Supplies a preferences store's migrations: invoke ignores its argument and always returns an
 * empty list, so no store built with it migrates anything.
 */
package unnamed;

import java.util.Collections;

/**
 * preferencesDataStore's produceMigrations lambda (kind 20, beside its caller):
 * the context's migrations, none for the app's stores.
 */
public final class StoreLambda implements kotlin.jvm.functions.Function1 {
    public final byte kind;

    public StoreLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        return Collections.emptyList();
    }
}
