/*
 * Concrete BaseScreen built with no arguments or with a ScreenSpec.
 */
package unnamed;

public final class DefaultPermissionsScreen extends BaseScreen {
    public DefaultPermissionsScreen() {
    }

    public DefaultPermissionsScreen(ScreenSpec animationSpec) {
        super(animationSpec);
    }
}
