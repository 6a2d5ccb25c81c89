// Stand-in for a subcomposition handle (renamed).
package unnamed;

public class Subcomposer {
}
