/*
 * Offers one composition key whose default factory returns false. The private constructor keeps
 * the class from being instantiated.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Whether animations should be cut short (the time indicators snap instead of springing). False
 * unless a screen provides true.
 */
public final class MotionSettings {
    public static final CompositionKey reduceMotion = new CompositionKey("LocalReduceMotion", (Function0<Object>) () -> Boolean.FALSE);

    private MotionSettings() {
    }
}
