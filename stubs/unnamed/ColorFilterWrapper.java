// Stand-in for Compose ui-graphics' ColorFilter over android.graphics.ColorFilter (renamed).
package unnamed;

public final class ColorFilterWrapper {
    public final android.graphics.ColorFilter nativeFilter;

    public ColorFilterWrapper(android.graphics.ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }
}
