// Stand-in for Compose animation's Animatable (renamed): a value moving toward a target.
package unnamed;

public final class Animatable {
    public Object value;
    public Object targetValue;
    public boolean running;

    public Animatable(Object initialValue) {
        this.value = initialValue;
        this.targetValue = initialValue;
    }

    public final void snapTo(Object target) {
        this.value = target;
        this.targetValue = target;
        this.running = false;
    }
}
