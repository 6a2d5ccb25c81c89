// Stand-in for Compose foundation's EdgeEffectWrapper (renamed): the overscroll glow/stretch effects.
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/** The four edge effects and their pull companions, made on first use. */
public final class EdgeEffects {
    public final Context context;
    public EdgeEffect leftEdge;
    public EdgeEffect topEdge;
    public EdgeEffect rightEdge;
    public EdgeEffect bottomEdge;
    public EdgeEffect leftPull;
    public EdgeEffect topPull;
    public EdgeEffect rightPull;
    public EdgeEffect bottomPull;
    public int width;
    public int height;

    public EdgeEffects(Context context) {
        this.context = context;
    }

    /** Still animating (a null effect has nothing to show). */
    public static boolean isActive(EdgeEffect effect) {
        return effect != null && !effect.isFinished();
    }

    /** Holds a pull distance (API 31 stretch); older releases report none. */
    public static boolean hasPull(EdgeEffect effect) {
        if (effect == null) {
            return false;
        }
        return android.os.Build.VERSION.SDK_INT >= 31 && EdgeEffectCompat.getDistance(effect) != 0f;
    }

    EdgeEffect make(boolean horizontal) {
        EdgeEffect e = new EdgeEffect(context);
        if (horizontal) {
            e.setSize(height, width);
        } else {
            e.setSize(width, height);
        }
        return e;
    }

    public EdgeEffect createLeftEdge() {
        if (leftEdge == null) {
            leftEdge = make(true);
        }
        return leftEdge;
    }

    public EdgeEffect createTopEdge() {
        if (topEdge == null) {
            topEdge = make(false);
        }
        return topEdge;
    }

    public EdgeEffect createRightEdge() {
        if (rightEdge == null) {
            rightEdge = make(true);
        }
        return rightEdge;
    }

    public EdgeEffect createBottomEdge() {
        if (bottomEdge == null) {
            bottomEdge = make(false);
        }
        return bottomEdge;
    }

    /** A pull effect for the axis (Horizontal gets the rotated size). */
    public EdgeEffect createPullEffect(Orientation orientation) {
        return make(orientation == Orientation.Horizontal);
    }

    /** Sizes every effect made so far for a new container size (px). */
    public void updateSize(int width, int height) {
        this.width = width;
        this.height = height;
        for (EdgeEffect e : new EdgeEffect[]{topEdge, bottomEdge, topPull, bottomPull}) {
            if (e != null) {
                e.setSize(width, height);
            }
        }
        for (EdgeEffect e : new EdgeEffect[]{leftEdge, rightEdge, leftPull, rightPull}) {
            if (e != null) {
                e.setSize(height, width);
            }
        }
    }
}
