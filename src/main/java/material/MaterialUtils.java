package material;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.graphics.ColorUtils;

/**
 * Colour helpers: a colour from the theme, and one colour laid over another.
 */
public final class MaterialUtils {
    private MaterialUtils() {
    }

    /** The theme's colour for the attribute, or the default when the theme does not set one. */
    public static int getInt(Context context, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultValue;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /** The overlay colour, its alpha scaled by the fraction, composited over the background. */
    public static int layer(int background, int overlay, float fraction) {
        int alpha = Math.round(Color.alpha(overlay) * fraction);
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, alpha), background);
    }
}
