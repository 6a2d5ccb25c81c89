/*
 * Starts the app's first screen through Screen, renders the window's decor view into a bitmap and
 * saves it as a PNG, then prints every text Screen reports. Only the check that "Notifications" is
 * on screen can fail the test; the image and printout are for a person to look at.
 */
package com.obderel.app;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app, saves its first screen to target/screen.png and prints its texts: mvn test -Dtest=StartAppTest */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartAppTest {
    @Test
    public void startsAndShowsTheFirstScreen() throws Exception {
        Screen screen = new Screen();
        View decor = screen.activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which follows the screen size set by
        // the Config qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        // Creates target when it is missing; if that fails, the FileOutputStream below throws.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = screen.texts();
        System.out.println("Screen saved to " + png.getAbsolutePath() + "; texts on screen:");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        assertTrue(texts.contains("Notifications"));
    }
}
