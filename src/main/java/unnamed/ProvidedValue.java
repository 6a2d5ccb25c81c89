/*
 * Holds one value supplied for a LocalKey, along with its policy, factory and flags. getValue
 * returns null whenever canOverride is set. Otherwise it needs a non-null stored value and reports
 * an error when none is present.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProvidedValue
{
    public final LocalKey key;
    public final boolean canOverride;
    public final StatePolicy compositionLocal;
    public final Function1 valueFactory;
    public final boolean isStatic;
    public final Object value;
    public boolean defaultApplied;
    
    public ProvidedValue(final LocalKey key, final Object value, final boolean canOverride, final StatePolicy compositionLocal, final Function1 valueFactory, final boolean isStatic) {
        super();
        this.key = key;
        this.canOverride = canOverride;
        this.compositionLocal = compositionLocal;
        this.valueFactory = valueFactory;
        this.isStatic = isStatic;
        this.value = value;
        this.defaultApplied = true;
    }
    
    public final Object getValue() {
        // canOverride takes precedence over value: even a stored value is not returned while it is
        // set.
        if (this.canOverride) {
            return null;
        }
        final Object value = this.value;
        if (value != null) {
            return value;
        }
        RuntimeErrors.report("Unexpected form of a provided value");
        ErrorUtils.fail();
        return null;
    }
}
