/*
 * Builds the app's vector icons once, at class load, from SVG path strings into 24 by 24
 * VectorIcon objects. Each buildIcon call draws its path as a stroke in the default color. Unless
 * mask bit 4 is set, it also adds a small filled rectangle in the same color. The stored icons are
 * published as public static fields.
 */
package unnamed;

public final class IconVectors {
    public static final VectorIcon back;
    public static final VectorIcon bell;
    public static final VectorIcon alarmClock;
    public static final VectorIcon steps;
    public static final VectorIcon battery;
    public static final VectorIcon phone;
    public static final VectorIcon check;
    public static final VectorIcon chevron;
    public static final VectorIcon plus;

    // Mask bit 4 leaves out the extra fill path; bit 8 replaces the stroke width with 1.8.
    public static VectorIcon buildIcon(
            IconVectors iconVectors,
            String name,
            String pathData,
            float strokeWidth,
            int mask) {
        String maskPath;
        if ((mask & 4) != 0L) {
            maskPath = null;
        } else {
            maskPath = "M5.5,10.5 h7 v3 h-7 Z";
        }

        if ((mask & 8) != 0L) {
            strokeWidth = 1.8f;
        }

        // All four size arguments are 24.0, matching the 0 to 24 coordinates used by every path
        // below.
        VectorIconBuilder builder = new VectorIconBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long tint;
        // The main path has no fill and a stroke in ColorValues.defaultColor; tint keeps that
        // color for the optional rectangle.
        VectorIconBuilder.addPath(builder, PathData.parse(pathData), null, new SolidFill(tint = ColorValues.defaultColor), strokeWidth, 15454);

        if (maskPath != null) {
            // The rectangle is filled with the same tint and drawn with no stroke.
            VectorIconBuilder.addPath(builder, PathData.parse(maskPath), new SolidFill(tint), null, 0.0f, 16374);
        }

        return builder.build();
    }

    static {
        IconVectors iconVectors = new IconVectors();
        // Mask 4 drops the rectangle but keeps the given stroke width, 2.6 here; mask 12 also
        // forces 1.8, so the 0.0 width passed alongside it never takes effect.
        check = buildIcon(iconVectors, "Check", "M5,12.6 L9.6,17.2 L19,7.2", 2.6f, 4);
        buildIcon(iconVectors, "Minus", "M6,12 H18", 0.0f, 12);
        back = buildIcon(iconVectors, "Back", "M14.5,5.5 L8,12 L14.5,18.5", 2.2f, 4);
        chevron = buildIcon(iconVectors, "Chevron", "M9.5,6 L15.5,12 L9.5,18", 0.0f, 12);
        plus = buildIcon(iconVectors, "Plus", "M12,6 V18 M6,12 H18", 0.0f, 12);
        bell = buildIcon(iconVectors, "Bell",
                "M6.5,16.5 V11 a5.5,5.5 0 0 1 11,0 V16.5 L19,18 H5 Z M10,20.5 a2,2 0 0 0 4,0", 0.0f, 12);
        alarmClock = buildIcon(iconVectors, "AlarmClock",
                "M12,5.5 a7.5,7.5 0 1 1 0,15 a7.5,7.5 0 1 1 0,-15 Z M12,9.5 V13 L14.5,14.5 M4,6.5 L7,4 M20,6.5 L17,4", 0.0f, 12);
        steps = buildIcon(iconVectors, "Steps",
                "M8.5,3.5 c1.9,0 2.9,1.9 2.9,4.4 c0,2.1 -0.9,3.6 -2.9,3.6 s-2.9,-1.5 -2.9,-3.6 C5.6,5.4 6.6,3.5 8.5,3.5 Z M6.2,14.5 h4.6 v1.4 a2.3,2.3 0 0 1 -4.6,0 Z M15.5,7.5 c1.9,0 2.9,1.9 2.9,4.4 c0,2.1 -0.9,3.6 -2.9,3.6 s-2.9,-1.5 -2.9,-3.6 C12.6,9.4 13.6,7.5 15.5,7.5 Z M13.2,18.5 h4.6 v0.6 a2.3,2.3 0 0 1 -4.6,0 Z",
                0.0f, 12);
        // Battery uses mask 8: 8 & 4 is 0, so the rectangle is kept, and 8 & 8 forces a stroke
        // width of 1.8.
        battery = buildIcon(iconVectors, "Battery",
                "M4.5,8 h12 a2,2 0 0 1 2,2 v4 a2,2 0 0 1 -2,2 h-12 a2,2 0 0 1 -2,-2 v-4 a2,2 0 0 1 2,-2 Z M21,10.5 v3", 0.0f, 8);
        phone = buildIcon(iconVectors, "Phone",
                "M8.5,3 h7 a2,2 0 0 1 2,2 v14 a2,2 0 0 1 -2,2 h-7 a2,2 0 0 1 -2,-2 v-14 a2,2 0 0 1 2,-2 Z M11,18 h2", 0.0f, 12);
    }
}
