// Stand-in for Compose animation's TransitionData (fade, slide, change size, scale; renamed).
package unnamed;

public final class TransitionData {
    public final Object fade;
    public final ChangeSize changeSize;
    public final Object slide;
    public final Object scale;
    public final Object effects;
    public final int defaults;

    /**
     * Takes changeSize before slide and keeps no hold flag, unlike Compose's TransitionData(fade,
     * slide, changeSize, scale, hold, effects).
     */
    public TransitionData(Object fade, ChangeSize changeSize, Object slide, Object scale, Object effects, int defaults) {
        this.fade = fade;
        this.changeSize = changeSize;
        this.slide = slide;
        this.scale = scale;
        this.effects = effects;
        this.defaults = defaults;
    }
}
