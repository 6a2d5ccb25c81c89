// Stand-in for the ordering a renamed persistent list can be rebuilt in (a Comparator).
package unnamed;

import java.util.Comparator;

public interface ListOrder extends Comparator<Object> {
}
