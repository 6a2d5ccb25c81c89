// Stand-in for a SaveableStateRegistry entry's value provider (renamed): the values it would save now.
package unnamed;

import java.util.Map;

public interface ValueProvider {
    Map snapshot();
}
