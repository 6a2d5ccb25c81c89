// Stand-in for a process-wide registry of open files (renamed), by absolute path.
package unnamed;

import java.util.LinkedHashSet;

public final class FileRegistry {
    public static final Object LOCK = new Object();
    public static final LinkedHashSet<String> openFiles = new LinkedHashSet<>();

    private FileRegistry() {
    }
}
