// Stand-in for androidx.activity.SystemBarStyle (renamed).
package unnamed;

import android.content.res.Resources;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    /** resources -> dark mode on (a 1-arg function). */
    public final Object detectDarkMode;

    /**
     * This constructor is public here. In androidx, SystemBarStyle's constructor is private and
     * styles are made through its auto, light and dark factories.
     */
    public BarStyle(int lightScrim, int darkScrim, Object detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(Resources resources) {
        return (Boolean) Composer.call(detectDarkMode, resources);
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
