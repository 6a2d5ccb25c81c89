// Stand-in for Compose ui's MeasureResult (renamed).
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    /** Runs the placement block; children placed in it get positions relative to this node. */
    void placeChildren();

    /** Called with the placed layout when set (Compose's rulers/onPlaced hook); plain layouts have none. */
    default Function1 getOnLaidOut() {
        return null;
    }

    default Object getExtras() {
        return null;
    }
}
