/*
 * Modifier element that creates a ShapedNode carrying its shape and radius, and copies both into
 * an existing node on update.
 */
package unnamed;

final class ShapeRadiusSpec extends ModifierElement {
    public final OutlineShape shape;
    public final float radius;
    public ShapeRadiusSpec(OutlineShape shape, float radius) {
        this.shape = shape;
        this.radius = radius;
    }

    @Override
    public ModifierNode create() {
        ShapedNode modifier = new ShapedNode();
        modifier.shape = this.shape;
        modifier.radius = this.radius;
        return modifier;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShapeRadiusSpec)) return false;
        ShapeRadiusSpec s = (ShapeRadiusSpec)other;
        // The shape is compared by identity and the radius with float ==.
        return this.shape == s.shape && this.radius == s.radius;
    }

    @Override
    public void update(ModifierNode node) {
        ShapedNode modifier = (ShapedNode)node;
        modifier.shape = this.shape;
        modifier.radius = this.radius;
    }

    @Override
    public int hashCode() {
        // Mixes the shape hash and the radius hash through the multiplier 31, so a null shape
        // throws NullPointerException here.
        return (this.shape.hashCode())*31 + Float.hashCode(this.radius);
    }
}
