package unnamed;

/**
 * Modifier element that draws a rim along the outline of a shape with the given colors.
 */
final class GlassRimElement extends NodeElement {
   public final OutlineShape shape;
   public final ColorSet colors;

   public GlassRimElement(OutlineShape shape, ColorSet colors) {
      this.shape = shape;
      this.colors = colors;
   }

   @Override
   public final ElementNode createNode() {
      GradientBorderDrawer drawer = new GradientBorderDrawer();
      drawer.outline = this.shape;
      drawer.style = this.colors;
      return drawer;
   }

   /**
    * Equality and hashCode both depend only on shape and colors.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GlassRimElement) {
            GlassRimElement element = (GlassRimElement) other;
            if (this.shape.equals(element.shape) && this.colors.equals(element.colors)) {
               return true;
            }
         }

         return false;
      }
      return true;
   }

   @Override
   public final void update(ElementNode node) {
      GradientBorderDrawer drawer = (GradientBorderDrawer) node;
      drawer.getClass();
      OutlineShape outline = drawer.outline;
      OutlineShape shape = this.shape;
      boolean sameShape = shape.equals(outline);
      ColorSet colors = this.colors;
      // The node is left alone only when the shape is equal and each color component and the
      // intensity match.
      if (sameShape) {
         ColorSet style = drawer.style;
         long first = colors.first;
         long otherFirst = style.first;
         int unspecified = ColorValues.defaultCode;
         // Nothing to do when the shape, every color component and the intensity are unchanged
         if (Comparisons.equal(first, otherFirst) && Comparisons.equal(colors.second, style.second)
               && colors.kind == style.kind && Comparisons.equal(colors.third, style.third) && colors.intensity == style.intensity) {
            return;
         }
      }

      drawer.outline = shape;
      drawer.style = colors;
      // The cached drawing is dropped and the node is drained, so the next draw uses the new shape
      // and colors.
      drawer.cache = null;
      Nodes.drain(drawer);
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times the shape hash plus the colors hash.
      int result = this.shape.hashCode() * 31;
      return this.colors.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "GlassRimElement(shape=" + this.shape + ", colors=" + this.colors + ")";
   }
}
