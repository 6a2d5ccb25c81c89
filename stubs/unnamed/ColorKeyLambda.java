// Stand-in for a Kotlin lambda reading an Animatable's current value (renamed).
package unnamed;

public final class ColorKeyLambda implements ClickAction {
    public final Animatable animatable;
    public final byte kind;

    public ColorKeyLambda(Animatable animatable, byte kind) {
        this.animatable = animatable;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return animatable.value;
    }
}
