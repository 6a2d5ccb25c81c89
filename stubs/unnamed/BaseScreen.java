// Stand-in for the renamed base class of DefaultPermissionsScreen: it only keeps the spec it is given.
package unnamed;

public class BaseScreen {
    public final ScreenSpec animationSpec;

    public BaseScreen() {
        this(null);
    }

    public BaseScreen(ScreenSpec animationSpec) {
        this.animationSpec = animationSpec;
    }
}
