// Stand-in for the renamed animation-spec type a BaseScreen is built with (no caller reads its members).
package unnamed;

public interface ScreenSpec {
}
