// Stand-in for the Compose runtime's updateChangedFlags as one caller names it (renamed).
package unnamed;

public final class ComposerKeys {
    private ComposerKeys() {
    }

    public static int keyFor(int flags) {
        return ChangedFlags.update(flags);
    }
}
