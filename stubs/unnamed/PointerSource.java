// Stand-in for a flow of pointer events a gesture collects (renamed).
package unnamed;

/**
 * Emits pointer events to a collector. The continuation is typed Object so renamed state machines can
 * pass theirs explicitly (Kotlin reads a Continuation-typed last parameter as a suspend function).
 */
public interface PointerSource {
    Object collect(PointerCollector collector, Object continuation);
}
