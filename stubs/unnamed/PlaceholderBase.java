// Stand-in for a renamed empty base class (EmptyPlaceholder's); nothing reads members of either.
package unnamed;

public class PlaceholderBase {
}
