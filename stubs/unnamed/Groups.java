// Stand-in for the Compose runtime's updateChangedFlags as one caller names it (renamed).
package unnamed;

public final class Groups {
    private Groups() {
    }

    public static int group(int flags) {
        return ChangedFlags.update(flags);
    }
}
