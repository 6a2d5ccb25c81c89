// Stand-in for Compose ui's semantics id generator (renamed).
package unnamed;

public final class SemanticsIds {
    public static final java.util.concurrent.atomic.AtomicInteger NEXT_ID = new java.util.concurrent.atomic.AtomicInteger(0);
}
