/*
 * Declares a class whose only member is a volatile static shared instance.
 */
package unnamed;

public final class AppState extends ComposeUtils {
    public static volatile AppState instance;
}
