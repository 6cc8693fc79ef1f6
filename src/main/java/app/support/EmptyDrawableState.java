/*
 * Constant state whose newDrawable always returns the shared EmptyDrawable and which reports no
 * changing configurations; the token constructor only forwards to the private one.
 */
package app.support;

import android.graphics.drawable.Drawable;

public final class EmptyDrawableState extends Drawable.ConstantState {

    private EmptyDrawableState() {
    }

    @Override
    public Drawable newDrawable() {
        return EmptyDrawable.getInstance();
    }

    public EmptyDrawableState(EmptyStateToken token) {
        this();
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
