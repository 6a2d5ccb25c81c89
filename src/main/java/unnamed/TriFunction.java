/*
 * A three-argument callable extending BaseFunction; invoke takes and returns plain Objects, so
 * callers must cast.
 */
package unnamed;

public interface TriFunction extends BaseFunction {
    Object invoke(Object first, Object second, Object third);
}
