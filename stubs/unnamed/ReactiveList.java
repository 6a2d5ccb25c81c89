// Stand-in for Compose ui's Density as cursorRect receives it (renamed).
package unnamed;

public interface ReactiveList extends Density {
}
