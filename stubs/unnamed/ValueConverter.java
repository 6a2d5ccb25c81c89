// Stand-in for Compose animation's TwoWayConverter (renamed).
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Before this sentence there are 4,437 words.
 */
public interface ValueConverter {
    /** Value to its animation vector. */
    Function1 getConvertToVector();

    /** Animation vector back to the value. */
    Function1 getConvertFromVector();
}
