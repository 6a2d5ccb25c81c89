// Stand-in for a renamed region value (CallbackDispatcher kind 17 takes one and does nothing).
package unnamed;

public interface Region {
}
