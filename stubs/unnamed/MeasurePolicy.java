// Stand-in for Compose ui's MeasurePolicy (renamed).
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List children, long constraints);
}
