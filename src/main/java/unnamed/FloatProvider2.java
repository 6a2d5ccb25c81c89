package unnamed;

public abstract class FloatProvider2 {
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
    * By default this returns a new FloatProvider built with 0.
    */
   public FloatProvider2 createEmpty() {
      return new FloatProvider(0.0F);
   }
}
