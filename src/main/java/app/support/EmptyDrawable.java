/*
 * One shared drawable that draws nothing, ignores alpha and color filters, and reports itself
 * transparent. Its constant state also returns this same instance, so every drawable made from
 * that state is this one object.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class EmptyDrawable extends Drawable {

    private EmptyDrawable() {
    }

    public static EmptyDrawable getInstance() {
        return INSTANCE;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public ConstantState getConstantState() {
        return EMPTY_STATE;
    }

    private static final EmptyDrawable INSTANCE = new EmptyDrawable();

    private static final EmptyDrawableState EMPTY_STATE = new EmptyDrawableState(null);
}
