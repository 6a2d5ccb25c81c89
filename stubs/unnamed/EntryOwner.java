// Stand-in for the owner an entry is recorded with in a renamed entry session (no members read).
package unnamed;

public interface EntryOwner {
}
