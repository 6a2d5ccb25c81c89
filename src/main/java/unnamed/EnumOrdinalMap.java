/*
 * Fills a fixed nine-entry int table once, in static initialization, mapping each index to a
 * 1-based position. Indexes 0 and 1 map to 1 and 2, and index 6 moves up to 3. Indexes 2 to 5 map
 * to 4 to 7, and indexes 7 and 8 map to 8 and 9.
 */
package unnamed;

public abstract class EnumOrdinalMap {
   public static final int[] ordinalMap;

   static {
      int[] source = new int[9];
      // EnumMapping.ordinals must hold at least nine entries, or arraycopy throws. Only the copy's
      // length is used, to size the result.
      System.arraycopy(EnumMapping.ordinals, 0, source, 0, 9);
      int[] map = new int[source.length];

      try {
         map[0] = 1;
      } catch (NoSuchFieldError err) {
         // NO-OP
      }

      try {
         map[1] = 2;
      } catch (NoSuchFieldError err) {
         // NO-OP
      }

      try {
         map[6] = 3;
      } catch (NoSuchFieldError err) {
         // NO-OP
      }

      try {
         map[2] = 4;
      } catch (NoSuchFieldError err) {
         // NO-OP
      }

      try {
         map[3] = 5;
      } catch (NoSuchFieldError err) {
         // NO-OP
      }

      try {
         map[4] = 6;
      } catch (NoSuchFieldError err) {
         // NO-OP
      }

      try {
         map[5] = 7;
      } catch (NoSuchFieldError err) {
         // NO-OP
      }

      try {
         map[7] = 8;
      } catch (NoSuchFieldError err) {
         // NO-OP
      }

      try {
         map[8] = 9;
      } catch (NoSuchFieldError err) {
         // NO-OP
      }

      ordinalMap = map;
   }
}
