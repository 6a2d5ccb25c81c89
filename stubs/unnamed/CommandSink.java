// Stand-in for the edit-command receiver of the renamed text field (renamed): applies one command (or a batch).
package unnamed;

public interface CommandSink {
    void apply(Object command);
}
