/*
 * Constant state holding two configuration masks. The copy constructor accepts null and then
 * leaves both masks at zero, and newDrawable builds a LayeredDrawable from a copy of this state.
 */
package app.support;

import android.graphics.drawable.Drawable;

public final class DrawableState extends Drawable.ConstantState {

    public DrawableState(DrawableState orig) {
        if (orig != null) {
            changingConfigs = orig.changingConfigs;
            extraConfigs = orig.extraConfigs;
        }
    }

    @Override
    public int getChangingConfigurations() {
        return changingConfigs;
    }

    @Override
    public Drawable newDrawable() {
        return new LayeredDrawable(this);
    }

    public int changingConfigs;
    public int extraConfigs;
}
