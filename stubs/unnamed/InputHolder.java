// Stand-in for a holder of the view an input connection is made for (renamed).
package unnamed;

public final class InputHolder {
    public final android.view.View view;

    public InputHolder(android.view.View view) {
        this.view = view;
    }
}
