// Stand-in for Compose foundation's HandleState of text selection (renamed).
package unnamed;

public enum HandleMode {
    None,
    Selection,
    Cursor
}
