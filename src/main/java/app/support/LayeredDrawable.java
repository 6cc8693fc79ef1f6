/*
 * Draws two drawables in the same place and cross-fades from the first to the second. Null layers
 * become the shared EmptyDrawable, and both children call back into this object, which forwards
 * invalidate and schedule requests to its own callback with itself as the source. startTransition
 * arms the fade, the next draw records the start time, and each later draw derives the second
 * layer's alpha from the elapsed time and requests another frame until the duration has passed.
 * Bounds and color filter go to both children, intrinsic size is the larger of the two, and
 * opacity and constant-state availability are computed once and cached.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public final class LayeredDrawable extends Drawable implements Drawable.Callback {

    public LayeredDrawable(Drawable first, Drawable second) {
        this((DrawableState) null);

        if (first == null) {
            first = EmptyDrawable.getInstance();
        }
        firstLayer = first;
        first.setCallback(this);
        // Merging each child's changing configurations into the state lets
        // getChangingConfigurations report them.
        layerState.extraConfigs |= first.getChangingConfigurations();

        if (second == null) {
            second = EmptyDrawable.getInstance();
        }
        secondLayer = second;
        second.setCallback(this);
        layerState.extraConfigs |= second.getChangingConfigurations();
    }

    /**
     * Layers are assigned only in the constructor, so the first answer stays valid; it is true
     * only when both children have a constant state.
     */
    private boolean checkConstantState() {
        if (!constantStateChecked) {
            constantStateAvailable = (firstLayer.getConstantState() != null) &&
                    (secondLayer.getConstantState() != null);
            constantStateChecked = true;
        }

        return constantStateAvailable;
    }

    @Override
    public void draw(Canvas canvas) {
        boolean done = true;

        switch (transitionState) {
            case TRANSITION_STARTING: {
                // The first frame after startTransition only records the clock; currentAlpha is
                // still 0, so this frame shows the first layer alone and requests another frame.
                transitionStartTime = SystemClock.uptimeMillis();
                transitionState = TRANSITION_RUNNING;
                done = false;
                break;
            }

            case TRANSITION_RUNNING: {
                if (transitionStartTime >= 0) {
                    // Example: startAlpha 255, duration 300 ms and 150 ms elapsed give 0.5 and
                    // currentAlpha 127, so the first layer draws at 128 and the second at 127.
                    float normalized = (float) (SystemClock.uptimeMillis()
                            - transitionStartTime) / transitionDuration;

                    // the transition is done once the full duration has elapsed
                    done = (normalized >= 1.0f);
                    if (done) {
                        transitionState = TRANSITION_NONE;
                    }

                    // Clamping makes the last frame land exactly on startAlpha, so if alpha was
                    // not changed during the fade the settled state has currentAlpha equal to
                    // targetAlpha and shows only the second layer.
                    normalized = Math.min(normalized, 1.0f);
                    currentAlpha = (int) (startAlpha * normalized + 0.0f);
                }

                break;
            }
        }

        int currentAlpha = this.currentAlpha;
        boolean stacked = this.stacked;
        Drawable first = firstLayer;
        Drawable second = secondLayer;

        if (done) {
            // stacked starts true and nothing in this class changes it, so once settled the first
            // layer is drawn only while currentAlpha is 0, which is the case before any fade has
            // run.
            if (!stacked || currentAlpha == 0) {
                first.draw(canvas);
            }

            if (currentAlpha == targetAlpha) {
                second.setAlpha(targetAlpha);
                second.draw(canvas);
            }
        } else {
            if (stacked) {
                // Mid-fade, the first layer's alpha is briefly the complement of the second's and
                // is restored afterwards, so both children hold targetAlpha between frames.
                first.setAlpha(targetAlpha - currentAlpha);
            }

            first.draw(canvas);

            if (stacked) {
                first.setAlpha(targetAlpha);
            }

            if (currentAlpha > 0) {
                second.setAlpha(currentAlpha);
                second.draw(canvas);
                second.setAlpha(targetAlpha);
            }

            invalidateSelf();
        }
    }

    public Drawable getSecondLayer() {
        return secondLayer;
    }

    @Override
    public int getChangingConfigurations() {
        return super.getChangingConfigurations() |
                layerState.changingConfigs | layerState.extraConfigs;
    }

    @Override
    public ConstantState getConstantState() {
        if (checkConstantState()) {
            // Refreshing the stored mask before handing the state out means drawables built from
            // it carry this drawable's current configurations.
            layerState.changingConfigs = getChangingConfigurations();

            return layerState;
        }

        return null;
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.max(firstLayer.getIntrinsicHeight(), secondLayer.getIntrinsicHeight());
    }

    @Override
    public int getIntrinsicWidth() {
        return Math.max(firstLayer.getIntrinsicWidth(), secondLayer.getIntrinsicWidth());
    }

    @Override
    public int getOpacity() {
        if (!opacityComputed) {
            cachedOpacity = Drawable.resolveOpacity(
                    firstLayer.getOpacity(), secondLayer.getOpacity());
            opacityComputed = true;
        }

        return cachedOpacity;
    }

    public void startTransition(int duration) {
        // The transition lasts for the given duration in milliseconds.
        transitionIndex = 0;
        // The fade's end alpha is fixed here; a setAlpha during the fade changes targetAlpha but
        // not where the second layer's fade ends.
        startAlpha = targetAlpha;
        currentAlpha = 0;
        transitionDuration = duration;
        transitionState = TRANSITION_STARTING;
        invalidateSelf();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        Callback callback = getCallback();
        if (callback != null) {
            callback.invalidateDrawable(this);
        }
    }

    @Override
    public Drawable mutate() {
        // Children are mutated only once; a child without constant state makes the whole call fail
        // with IllegalStateException.
        if (!mutated && super.mutate() == this) {
            if (checkConstantState()) {
                firstLayer.mutate();
                secondLayer.mutate();
                mutated = true;
            } else {
                throw new IllegalStateException("One or more children of this " +
                        "LayerDrawable does not have constant state; this drawable" +
                        " cannot be mutated.");
            }
        }

        return this;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        firstLayer.setBounds(bounds);
        secondLayer.setBounds(bounds);
    }

    @Override
    public void scheduleDrawable(Drawable who,
                                 Runnable what, long when) {
        Callback callback = getCallback();
        if (callback != null) {
            callback.scheduleDrawable(this, what, when);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // The visible alpha follows only when no fade is pending; with the defaults before any
        // fade, currentAlpha stays 0 and the first layer keeps showing.
        if (currentAlpha == targetAlpha) {
            currentAlpha = alpha;
        }

        targetAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        firstLayer.setColorFilter(colorFilter);
        secondLayer.setColorFilter(colorFilter);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        Callback callback = getCallback();
        if (callback != null) {
            callback.unscheduleDrawable(this, what);
        }
    }

    /**
     * Copies the given state's masks; the two-drawable constructor calls this first and then
     * assigns both layers.
     */
    public LayeredDrawable(DrawableState state) {
        layerState = new DrawableState(state);
    }

    /**
     * The state moves from NONE to STARTING in startTransition, to RUNNING on the next draw, and
     * back to NONE once the elapsed time reaches the duration.
     */
    private final static int TRANSITION_NONE = 0;
    private final static int TRANSITION_STARTING = 1;
    private final static int TRANSITION_RUNNING = 2;

    private boolean mutated, opacityComputed, constantStateChecked, constantStateAvailable;
    private boolean stacked = true;
    private Drawable firstLayer, secondLayer;
    private int cachedOpacity;
    private int transitionState = TRANSITION_NONE;
    private int transitionDuration, transitionIndex;
    /**
     * targetAlpha is the overall alpha, currentAlpha the second layer's alpha during a fade, and
     * startAlpha the value the fade ends at.
     */
    private int targetAlpha = 255, currentAlpha = 0, startAlpha;
    private long transitionStartTime;

    private final DrawableState layerState;
}
