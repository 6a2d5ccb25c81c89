/*
 * An immutable float rectangle. The pack methods write points and sizes into one long, and
 * containsPacked and translatePacked read that layout back. Every operation returns a new Rect.
 */
package unnamed;

/**
 * A float rectangle given by left, top, right and bottom. Packed longs hold x in the high 32 bits
 * and y in the low 32, as float bits.
 */
public final class Rect {
   /**
    * One instance can be shared because the fields are final. It is empty, and it overlaps
    * nothing.
    */
   public static final Rect ZERO = new Rect(0.0F, 0.0F, 0.0F, 0.0F);
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public Rect(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public final boolean containsPacked(long packed) {
      // The shift is arithmetic, but casting to int keeps only the high 32 bits, so the sign
      // copies made by the shift are dropped.
      float x = Float.intBitsToFloat((int) (packed >> 32));
      float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
      float left = this.left;
      // The test is half-open. Left and top are inclusive and right and bottom exclusive, so
      // (0,0,10,10) contains (0,5) but not (10,5). A NaN coordinate gives false.
      return x >= left & x < this.right & y >= this.top & y < this.bottom;
   }

   public final long packCenter() {
      float right = this.right;
      float left = this.left;
      float bottom = this.bottom;
      float top = this.top;
      // For (0,0,10,20), the packed center is x 5 and y 10.
      long x = Float.floatToRawIntBits((right - left) / 2.0F + left);
      // The mask is needed because a negative y (sign bit set) would sign-extend into the high
      // half and overwrite x when ORed in.
      return Float.floatToRawIntBits((bottom - top) / 2.0F + top) & 0xffffffffL | x << 32;
   }

   public final long packSize() {
      // For (2,3,12,8), the packed size is width 10 and height 5.
      float width = this.right - this.left;
      float height = this.bottom - this.top;
      long packedWidth = Float.floatToRawIntBits(width);
      return Float.floatToRawIntBits(height) & 0xffffffffL | packedWidth << 32;
   }

   public final long packTopLeft() {
      // This uses the same layout as packCenter, so the result can be given to translatePacked to
      // move a rect by its own top-left.
      return (long) Float.floatToRawIntBits(this.left) << 32 | Float.floatToRawIntBits(this.top) & 0xffffffffL;
   }

   public final Rect intersect(Rect other) {
      // Disjoint inputs give a rect with left after right or top after bottom, which isEmpty
      // reports as empty.
      return new Rect(
         Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom)
      );
   }

   @Override
   public final boolean equals(Object other) {
      // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, and hashCode
      // agrees with this.
      if (this == other) {
         return true;
      }
      if (!(other instanceof Rect)) {
         return false;
      }
      Rect rect = (Rect) other;
      if (Float.compare(this.left, rect.left) != 0) {
         return false;
      }
      if (Float.compare(this.top, rect.top) != 0) {
         return false;
      }
      if (Float.compare(this.right, rect.right) != 0) {
         return false;
      }
      return Float.compare(this.bottom, rect.bottom) == 0;
   }

   public final boolean isEmpty() {
      float left = this.left;
      float right = this.right;
      // A zero or negative width or height counts as empty.
      return left >= right | this.top >= this.bottom;
   }

   public final boolean overlaps(Rect other) {
      float left = this.left;
      float otherRight = other.right;
      // The comparisons are strict, so rects that only share an edge do not overlap.
      return left < otherRight & other.left < this.right & this.top < other.bottom & other.top < this.bottom;
   }

   public final Rect translate(float dx, float dy) {
      return new Rect(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
   }

   @Override
   public final int hashCode() {
      int result = Float.hashCode(this.left) * 31;
      int withTop = EnumMapping.combine(this.top, result, 31);
      int withRight = EnumMapping.combine(this.right, withTop, 31);
      // This mixes the same four fields that equals compares, so equal rects hash the same.
      return Float.hashCode(this.bottom) + withRight;
   }

   public final Rect translatePacked(long packed) {
      // The offset is added to both edges on each axis, so the size is kept.
      int x = (int) (packed >> 32);
      float left = Float.intBitsToFloat(x) + this.left;
      int y = (int) (packed & 0xffffffffL);
      float top = Float.intBitsToFloat(y) + this.top;
      float right = this.right;
      float newRight = Float.intBitsToFloat(x) + right;
      float bottom = this.bottom;
      // Example: (0,0,10,10) moved by a packed (2,3) becomes (2,3,12,13).
      return new Rect(left, top, newRight, Float.intBitsToFloat(y) + bottom);
   }

   @Override
   public final String toString() {
      // Each edge is formatted with Floats.format and printed in left, top, right, bottom order.
      return "Rect.fromLTRB(" + Floats.format(this.left) + ", " + Floats.format(this.top) + ", " + Floats.format(this.right) + ", "
            + Floats.format(this.bottom) + ")";
   }
}
