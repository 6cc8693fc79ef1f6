/*
 * Derives a surface tint for a given elevation from values read once in the constructor: an
 * enabled flag, an overlay color, the surface color and the display density.
 * calculateOverlayFraction maps elevation to a fraction on a logarithmic curve. compositeOverlay
 * layers the overlay color onto a color at that fraction while keeping the color's own alpha. The
 * IfEnabled and surface variants apply it only when the flag is on and the color matches the
 * surface color, and the WithView variants first add the parent absolute elevation from ViewUtils.
 */
package app.elevation;

import attr.ConditionalPropertyRecord;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import app.resources.ResourceIds;

import material.MaterialUtils;

import androidx.core.graphics.ColorUtils;

import annotation.ColorInt;
import annotation.NonNull;

import views.ViewUtils;

public class ElevationOverlayProvider {
    private static final float LOG_OFFSET = 2.0f;
    private static final float LOG_SCALE = 4.5f;
    private final boolean enabled;
    private final float displayDensity;
    private final int overlayColor;
    private final int surfaceColor;

    public ElevationOverlayProvider(@NonNull Context context)
    {

        enabled = ConditionalPropertyRecord.getBoolean(context, ResourceIds.AttrIds2.elevationOverlayEnabled, false);
        overlayColor = MaterialUtils.getInt(context,ResourceIds.AttrIds2.elevationOverlayColor, 0);
        surfaceColor = MaterialUtils.getInt(context,ResourceIds.AttrIds2.colorSurface, 0);

        displayDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Alpha is forced to 255 before comparing, so 0x80FFFFFF matches a surface of 0xFFFFFFFF,
     * while a surface color that is not itself opaque never matches.
     */
    private boolean isSurfaceColor(@ColorInt int i) {
        return ColorUtils.setAlphaComponent(i, 255) == surfaceColor;
    }


    @ColorInt
    public int getOverlayColor() {
        return overlayColor;
    }

    @ColorInt
    public int compositeOverlayWithViewElevation(@ColorInt int i, float f, @NonNull View view) {
        return compositeOverlayIfEnabled(i, f + getViewElevation(view));
    }


    @ColorInt
    public int getSurfaceColor() {
        return surfaceColor;
    }


    public boolean isThemeElevationOverlayEnabled() {
        return enabled;
    }

    public int getOverlayAlpha(float f) {
        return Math.round(calculateOverlayFraction(f) * 255.0f);
    }

    @ColorInt
    public int compositeSurfaceOverlay(float f) {
        return compositeOverlayIfEnabled(surfaceColor, f);
    }

    @ColorInt
    public int compositeOverlay(@ColorInt int i, float f) {
        float calculateOverlayFraction = calculateOverlayFraction(f);
        int alpha = Color.alpha(i);
        // The color is made opaque for layering, and its original alpha is restored on the result.
        int layer = MaterialUtils.layer(
                ColorUtils.setAlphaComponent(i, 255), overlayColor, calculateOverlayFraction);

        return ColorUtils.setAlphaComponent(layer, alpha);
    }

    @ColorInt
    public int compositeSurfaceOverlayWithView(float f, @NonNull View view) {
        return compositeSurfaceOverlay(f + getViewElevation(view));
    }

    /**
     * Elevation is divided by density before log1p. With density 2 and elevation 8,
     * log1p(4)≈1.609, times 4.5 plus 2 gives 9.24, so the fraction is 0.0924 and getOverlayAlpha
     * returns 24. Zero or negative elevation or density gives 0, and the result is capped at 1.
     */
    public float calculateOverlayFraction(float f) {
        float f2 = displayDensity;
        if (f2 <= 0.0f || f <= 0.0f) {
            return 0.0f;
        }
        return Math.min((((float) Math.log1p(f / f2)) * LOG_SCALE + LOG_OFFSET) / 100.0f, 1.0f);
    }

    @ColorInt
    public int compositeOverlayWithView(@ColorInt int i, float f, @NonNull View view) {
        return compositeOverlay(i, f + getViewElevation(view));
    }


    public float getViewElevation(@NonNull View view) {
        return ViewUtils.getParentAbsoluteElevation(view);
    }


    @ColorInt
    public int compositeOverlayIfEnabled(@ColorInt int i, float f) {
        // The input comes back unchanged when overlays are off or the color is not the surface
        // color.
        return (!enabled || !isSurfaceColor(i)) ? i : compositeOverlay(i, f);
    }
}
