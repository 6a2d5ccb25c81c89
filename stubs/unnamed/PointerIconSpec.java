// Stand-in for Compose ui's PointerIcon (renamed).
package unnamed;

public interface PointerIconSpec {
}
