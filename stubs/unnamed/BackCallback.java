// Stand-in for androidx.activity's OnBackPressedCallback as the back dispatcher calls it (renamed).
package unnamed;

public interface BackCallback {
    void onBack();
}
