// Stand-in for Compose foundation's CursorAnimationState (renamed).
package unnamed;

/** The text cursor's alpha, toggled by the blink job (0 hidden, 1 shown). */
public final class CursorBlink {
    public final FloatCell alpha = new FloatCell(0f);
    /** False keeps the cursor shown without blinking (AppTaskCoroutine kind 1). */
    public boolean blinkEnabled = true;
}
