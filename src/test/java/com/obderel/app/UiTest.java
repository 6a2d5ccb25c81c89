/*
 * Renders the Screen's host view into a bitmap and checks the layout against the pixels. The two
 * titles must be padded and stacked, the first must contain dark pixels, and the gap between them
 * must contain none. It then sends a tap and a synthetic drag to the host. The two are told apart
 * by the activity's last permission request and by how far the first title moved.
 */
package com.obderel.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Bounds;

/** Checks that the screen drawn into a Bitmap shows the texts where the layout puts them; a tap reaches a button's handler, a drag scrolls instead. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UiTest {
    /**
     * Counts pixels whose red, green and blue sum to less than 200 of a possible 765, so only
     * near-black pixels count; bounds are truncated to ints, and the right and bottom edges are
     * excluded.
     */
    static int darkPixels(Bitmap bitmap, Bounds b) {
        int dark = 0;
        for (int y = (int) b.top; y < (int) b.bottom; y++) {
            for (int x = (int) b.left; x < (int) b.right; x++) {
                int c = bitmap.getPixel(x, y);
                dark += Color.red(c) + Color.green(c) + Color.blue(c) < 200 ? 1 : 0;
            }
        }
        return dark;
    }

    @Test
    public void textsAreLaidOutAndDrawnATapClicksADragScrolls() {
        Screen screen = new Screen();
        Bitmap bitmap = Bitmap.createBitmap(screen.host.getWidth(), screen.host.getHeight(), Bitmap.Config.ARGB_8888);
        screen.host.draw(new Canvas(bitmap));
        // The first card's title sits inside the padded column, the second row's title below it.
        Bounds first = screen.node("Notifications").getBoundsInRoot();
        Bounds second = screen.node("Alarms & reminders").getBoundsInRoot();
        assertTrue(first.left > 0 && first.top > 0 && first.right > first.left + 50);
        assertTrue(second.top >= first.bottom && second.left == first.left);
        // Glyphs were drawn inside the title's bounds, and nothing dark between the two rows' texts.
        assertTrue(darkPixels(bitmap, first) > 100);
        // The strip leaves out the edge rows of both titles, so only the space strictly between
        // them must be free of dark pixels.
        assertTrue(darkPixels(bitmap, new Bounds(first.left, first.bottom + 1, first.right, second.top - 1)) == 0);
        // A real press and release on the first "Allow" button runs its handler: the notification permission is asked for.
        Bounds allow = screen.node("Allow").getBoundsInRoot();
        screen.host.tapAt((allow.left + allow.right) / 2, (allow.top + allow.bottom) / 2);
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen.activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, asked.requestedPermissions);
        // A drag that starts on the same button scrolls the page and does not press the button again.
        float x = (allow.left + allow.right) / 2, y = (allow.top + allow.bottom) / 2;
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Each event is 16 ms after the previous one and 40 px higher, so the finger ends 240
            // px above where it went down.
            MotionEvent e = MotionEvent.obtain(t, t + i * 16, action, x, y - i * 40, 0);
            screen.host.dispatchTouchEvent(e);
            e.recycle();
        }
        ShadowLooper.idleMainLooper();
        // The same request object means no new permission request was made, so the drag did not
        // run the button's handler.
        assertSame(asked, shadowOf(screen.activity).getLastRequestedPermission());
        // The expected shift is 200 px, one 40 px step less than the finger's 240 px travel; the
        // 1f delta allows for rounding.
        assertEquals(first.top - 200, screen.node("Notifications").getBoundsInRoot().top, 1f);
    }
}
