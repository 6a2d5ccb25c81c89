// Stand-in for kotlinx.coroutines BufferOverflow as a flow's buffer mode (renamed).
package unnamed;

public enum BufferMode {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
