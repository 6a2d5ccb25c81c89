// Stand-in for the pending work item a renamed launcher hands to its coroutine (no members read).
package unnamed;

public interface Item {
}
