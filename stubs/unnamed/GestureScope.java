// Stand-in for Compose foundation's drag/press gesture scope, the receiver of a gesture block (renamed).
package unnamed;

public interface GestureScope {
}
