// Stand-in for Compose foundation's size/fill/weight/padding modifiers and a few constants, under the name several files use (renamed).
package unnamed;

public final class Sizing {
    public static final Modifier FillMax = ModifierExtensions.fillMaxSize(Modifier.Companion, 1f);
    // Modifier.fillMaxSize(), as AnimatedContentHost sizes its scrim with it.
    public static final Modifier spec = FillMax;
    // Modifier.Companion under another name.
    public static final Modifier modifier = Modifier.Companion;
    public static final Arrangement centerArrangement = Arrangements.CENTER;
    public static final Arrangement startArrangement = Arrangements.START;
    // The pointer icon a stylus shows over text:
    public static final PointerIconSpec icon = new SystemPointerIcon(1008);

    public static final Modifier fillWidth(ModifierChain chain0, float fraction) {
        return fillMaxWidth(chain0, fraction);
    }

    public static final Modifier fillMaxWidth(ModifierChain chain0, float fraction) {
        return ModifierExtensions.fillMaxWidth(Components.mod(chain0), fraction);
    }

    public static final Modifier height(ModifierChain chain0, float height) {
        return ModifierExtensions.height(Components.mod(chain0), height);
    }

    public static final Modifier width(ModifierChain chain0, float width) {
        return ModifierExtensions.width(Components.mod(chain0), width);
    }

    public static final Modifier size(ModifierChain chain0, float size) {
        return ModifierExtensions.size(Components.mod(chain0), size);
    }

    public static final Modifier padding(ModifierChain chain0, float all) {
        return ModifierExtensions.padding(Components.mod(chain0), all);
    }

    // LazyItemScope.fillParentMaxWidth(fraction), as the wheel picker's rows call it (their scope is
    // the item's, which has no weight): the row takes that share of the list's width.
    public static final Modifier weight(ModifierChain chain0, float fraction) {
        return ModifierExtensions.fillMaxWidth(Components.mod(chain0), fraction);
    }

    // sizeIn with defaults:
    public static final Modifier sized(ModifierChain chain0, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        return ModifierExtensions.sizeIn(Components.mod(chain0), (mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight,
                (mask & 4) != 0 ? Float.NaN : maxWidth, (mask & 8) != 0 ? Float.NaN : maxHeight);
    }

    // widthIn(max = maxWidth) with the minimum left unspecified (defaults bit 1).
    public static final Modifier widthIn(float maxWidth, int defaults, ModifierChain chain0) {
        return ModifierExtensions.sizeIn(Components.mod(chain0), Float.NaN, Float.NaN, maxWidth, Float.NaN);
    }

    // drawBehind(onDraw).
    public static final Modifier applyLambda(ModifierChain chain0, Object onDraw) {
        return Components.mod(chain0).then(new ComponentNodes.DrawElement(onDraw));
    }

    public static final android.os.Bundle bundleOf(KeyValuePair[] pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (KeyValuePair pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof android.os.Bundle) {
                bundle.putBundle(key, (android.os.Bundle) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof java.io.Serializable) {
                // Byte, Short and Character values and arrays land in putSerializable here, where
                // androidx's bundleOf uses its typed puts; IBinder, Size and SizeF, which it
                // accepts, throw below.
                bundle.putSerializable(key, (java.io.Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }

    public static final int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}
