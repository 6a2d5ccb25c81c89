// Stand-in for Compose foundation's Arrangement object (renamed).
package unnamed;

/** The standard arrangements; kind picks the rule, spacedBy adds a fixed gap. */
public final class Arrangements implements Arrangement {
    public static final Arrangements START = new Arrangements(0, 0f, null);
    public static final Arrangements END = new Arrangements(1, 0f, null);
    public static final Arrangements TOP = new Arrangements(2, 0f, null);
    public static final Arrangements BOTTOM = new Arrangements(3, 0f, null);
    public static final Arrangements CENTER = new Arrangements(4, 0f, null);
    public static final Arrangements SPACE_BETWEEN = new Arrangements(5, 0f, null);
    public static final Arrangements SPACE_AROUND = new Arrangements(6, 0f, null);
    public static final Arrangements SPACE_EVENLY = new Arrangements(7, 0f, null);

    public final int kind;
    public final float spacing;
    /** For spacedBy: where the packed group sits (a HorizontalAlignment or VerticalAlign), or null for start. */
    public final Object alignment;

    public Arrangements(int kind, float spacing, Object alignment) {
        this.kind = kind;
        this.spacing = spacing;
        this.alignment = alignment;
    }

    public static Arrangements spacedBy(float spacing, Object alignment) {
        return new Arrangements(8, spacing, alignment);
    }

    @Override
    public float getSpacing() {
        return spacing;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] out) {
        boolean rtl = layoutDirection == LayoutDirection.Rtl && kind != 2 && kind != 3;
        arrangeWith(kind, density.roundToPx(spacing), alignment, totalSize, sizes, rtl, layoutDirection, out);
    }

    /** Positions for the kinds above; rtl mirrors the result so the first item sits at the right. */
    public static void arrangeWith(int kind, int gap, Object alignment, int total, int[] sizes, boolean rtl, LayoutDirection dir, int[] out) {
        int n = sizes.length;
        int sum = 0;
        for (int s : sizes) {
            sum += s;
        }
        float free = total - sum;
        float start = 0f, between = 0f;
        switch (kind) {
            case 1:
            case 3:
                start = free;
                break;
            case 4:
                start = free / 2f;
                break;
            case 5:
                between = n > 1 ? free / (n - 1) : 0f;
                break;
            case 6:
                between = n > 0 ? free / n : 0f;
                start = between / 2f;
                break;
            case 7:
                between = free / (n + 1);
                start = between;
                break;
            case 8:
                // Unlike Compose's spacedBy, which clamps each item's start to total minus its
                // size and applies the alignment only when the group fits, an overflowing group
                // here runs past total and is still aligned.
                between = gap;
                int used = sum + gap * Math.max(0, n - 1);
                if (alignment instanceof HorizontalAlignment) {
                    start = ((HorizontalAlignment) alignment).align(used, total, LayoutDirection.Ltr);
                } else if (alignment instanceof VerticalAlign) {
                    start = ((VerticalAlign) alignment).align(used, total);
                }
                break;
            default:
                break;
        }
        float pos = start;
        for (int i = 0; i < n; i++) {
            out[i] = Math.round(pos);
            pos += sizes[i] + between;
        }
        if (rtl) {
            for (int i = 0; i < n; i++) {
                out[i] = total - out[i] - sizes[i];
            }
        }
    }
}
