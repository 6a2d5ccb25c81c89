/*
 * Base type of an animated value made of indexed float components; subclasses read, write and
 * reset them, and override the dimension and the empty copy when they hold more than one.
 */
package unnamed;

public abstract class AnimationVector {
   /**
    * The dimension is 1 unless a subclass overrides it.
    */
   public int getDimension() {
      return 1;
   }

   public abstract float getValue(int index);

   public abstract void reset();

   public abstract void setValue(int index, float value);

   /**
    * By default this returns a new AnimationVector1D built with 0.
    */
   public AnimationVector createEmpty() {
      return new AnimationVector1D(0.0F);
   }
}
