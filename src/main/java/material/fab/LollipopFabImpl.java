/*
 * Gives a floating action button its API 21+ behaviour: the depth comes from the view's own
 * elevation and translationZ, set directly on API 21 and through a StateListAnimator on later
 * levels. onElevationsChanged builds or refreshes that behaviour and then updates padding when
 * shouldAddPadding allows it. applyBackgroundTint builds the background as a RippleDrawable around
 * a tinted shadow drawable, with a border drawable under it when a border width is given.
 * setRippleColor can recolour that ripple in place only after applyBackgroundTint has run; before
 * that it defers to the superclass.
 */
package material.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import shadow.ShadowViewDelegate;

import shape.ShadowBuilderDelegate;
import shape.ShadowDrawable;

import app.resources.ResourceIds;

import ripple.ColorStateUtils;

import compat.DrawableUtils;

import content.ResourceUtils;

import annotation.NonNull;
import annotation.Nullable;
import annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Delegate implementation for {@link FloatingActionButton} on
 * API v21+.
 */
@RequiresApi(21)
public class LollipopFabImpl extends FloatingActionButtonImpl {

    public LollipopFabImpl(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    @NonNull
    private Animator createElevationAnimator(float elevation, float translationZ) {
        // The elevation jumps at once (duration 0) while translationZ animates over 100 ms;
        // play().with() starts both together, and the shared interpolator applies to both.
        AnimatorSet set = new AnimatorSet();
        set.play(
                ObjectAnimator.ofFloat(fab, "elevation", elevation).setDuration(0))
                .with(
                        ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, translationZ)
                                .setDuration(100));
        set.setInterpolator(ANIM_INTERPOLATOR);
        return set;
    }

    @NonNull
    @Override
    public ShadowDrawable createBackground() {
        // The shape is wrapped, and the result reports itself as stateful, so it is treated as a
        // drawable that reacts to view state changes.
        ShadowBuilderDelegate delegate = DrawableUtils.wrapShape(shapeDrawable);
        return new StatefulShadowDrawable(delegate);
    }

    @Override
    public void updateElevationForState(int[] state) {
        // This branch runs only on exactly API 21; on later levels this method does nothing,
        // because the StateListAnimator from onElevationsChanged drives the same values.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 the elevation is set directly instead of through a StateListAnimator
            if (fab.isEnabled()) {
                fab.setElevation(elevation);
                // Pressed wins over focused or hovered, so a view that is pressed while focused
                // gets pressedTranslationZ.
                if (fab.isPressed()) {
                    fab.setTranslationZ(pressedTranslationZ);
                } else if (fab.isFocused() || fab.isHovered()) {
                    fab.setTranslationZ(focusedTranslationZ);
                } else {
                    fab.setTranslationZ(0);
                }
            } else {
                fab.setElevation(0);
                fab.setTranslationZ(0);
            }
        }
    }

    @Override
    public float getElevation() {
        // This reads the view's current elevation rather than the stored elevation field.
        return fab.getElevation();
    }

    @Override
    public void setRippleColor(@Nullable ColorStateList rippleColor) {
        // backgroundDrawable is a RippleDrawable only once applyBackgroundTint has assigned it.
        if (backgroundDrawable instanceof RippleDrawable) {
            ((RippleDrawable) backgroundDrawable).setColor(ColorStateUtils.convertToRippleColor(rippleColor));
        } else {
            super.setRippleColor(rippleColor);
        }
    }

    @Override
    public boolean isCompatPaddingEnabled() {
        return false;
    }

    @Override
    public void onShadowRefreshed() {
        // Nothing to do on 21+
    }

    @Override
    public void getPadding(@NonNull Rect rect) {
        // Compat padding defers to the superclass; otherwise the rect is either centring padding
        // or zero.
        if (shadowViewDelegate.isCompatPaddingEnabled()) {
            super.getPadding(rect);
        } else if (!isPaddingDisabled()) {
            // With maxImageSize 24 and a size dimension of 56, this gives (24 - 56) / 2 = -16 on
            // every side; integer division truncates an odd difference toward zero.
            int minPadding = (maxImageSize - fab.getSizeDimension()) / 2;
            rect.set(minPadding, minPadding, minPadding, minPadding);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public boolean shouldAddPadding() {
        // This mirrors getPadding: it is true exactly when getPadding does not zero the rect.
        return shadowViewDelegate.isCompatPaddingEnabled() || !isPaddingDisabled();
    }

    @Override
    public void onHiddenStateChanged() {
        // Do nothing on API 21+
    }

    @Override
    public void onPaddingChanged() {
        updatePadding();
    }

    @Override
    public void onElevationsChanged(final float elevation, final float focusedTranslationZ,
            final float pressedTranslationZ) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 the elevation is applied in updateElevationForState
            fab.refreshDrawableState();
        } else {
            // Create a StateListAnimator which reacts to picking up the different states.
            StateListAnimator stateListAnimator = new StateListAnimator();

            // Animate the Z elevation when pressed
            stateListAnimator.addState(PRESSED_ENABLED_STATE_SET,
                    createElevationAnimator(elevation, pressedTranslationZ));

            // Animate the Z elevation when focused or hovered over
            stateListAnimator.addState(FOCUSED_ENABLED_STATE_SET,
                    createElevationAnimator(elevation, focusedTranslationZ));
            // StateListAnimator uses the first state set that matches, so pressed is added before
            // these, and the plain enabled and disabled sets come last as fallbacks.
            stateListAnimator.addState(HOVERED_ENABLED_STATE_SET,
                    createElevationAnimator(elevation, focusedTranslationZ));
            stateListAnimator.addState(HOVERED_FOCUSED_ENABLED_STATE_SET,
                    createElevationAnimator(elevation, focusedTranslationZ));

            // Transition to the base elevation from pressed, focused or hovered
            AnimatorSet set = new AnimatorSet();
            List<Animator> animators = new ArrayList<>();

            // The base set plays sequentially: elevation is set instantly, then translationZ
            // settles to 0 over 100 ms.
            animators.add(
                    ObjectAnimator.ofFloat(fab, "elevation", elevation).setDuration(0));

            // On API 22 to 24 start from the current translation
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
                    && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                // fab.getTranslationZ() is read now, when the animator is built, not when the
                // transition later starts.
                animators.add(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z,
                        fab.getTranslationZ()).setDuration(100));
            }
            animators.add(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, 0f).setDuration(100));

            set.playSequentially(animators.toArray(new Animator[0]));
            set.setInterpolator(ANIM_INTERPOLATOR);
            stateListAnimator.addState(ENABLED_STATE_SET, set);

            // Animate the Z elevation when not enabled
            stateListAnimator.addState(DISABLED_STATE_SET, createElevationAnimator(0f, 0f));

            // This replaces any earlier animator, since every call to onElevationsChanged rebuilds
            // all the state sets.
            fab.setStateListAnimator(stateListAnimator);
        }

        // Padding is refreshed only when getPadding would produce a non-zero rect.
        if (shouldAddPadding()) {
            updatePadding();
        }
    }

    @Override
    public void applyBackgroundTint(ColorStateList color, @Nullable PorterDuff.Mode tintMode,
            ColorStateList rippleColor, int borderWidth) {
        // Tint a new background, layered over a border drawable if we have a border width
        shadowDrawable = createBackground();
        // A new shadow drawable is created on every call, and then tinted; a null tintMode leaves
        // its default mode in place.
        shadowDrawable.setTintList(color);
        if (tintMode != null) {
            shadowDrawable.setTintMode(tintMode);
        }
        shadowDrawable.setContext(fab.getContext());

        Drawable shadowDrawableWrapper;

        // If we have a border width, return a LayerDrawable with the BorderDrawable below
        if (borderWidth > 0) {
            // The border is tinted with the same colour list as the background.
            borderDrawable = createBorderDrawable(borderWidth, color);

            // LayerDrawable draws its first layer at the bottom, so the border sits beneath the
            // shadow drawable.
            shadowDrawableWrapper = new LayerDrawable(new Drawable[]{
                    DrawableUtils.wrapShape(borderDrawable),
                    DrawableUtils.wrapShape(shadowDrawable)
            });
        } else {
            // This clears any border from an earlier call, so no stale border outlives a change to
            // a zero width.
            borderDrawable = null;
            shadowDrawableWrapper = shadowDrawable;
        }

        ColorStateList rippleColorStateList = ColorStateUtils.convertToRippleColor(rippleColor);
        // With a null mask, the ripple is bounded by the content drawable.
        rippleDrawable =new RippleDrawable(rippleColorStateList, shadowDrawableWrapper, null);
        // backgroundDrawable and rippleDrawable now point to the same object, which lets
        // setRippleColor recolour it in place.
        backgroundDrawable = rippleDrawable;
    }

    /**
     * Create the BorderDrawable that we use to draw our border under the actual
     * background.
     */
    @NonNull
    public BorderDrawable createBorderDrawable(int borderWidth, ColorStateList backgroundTint) {
        final Context context = fab.getContext();
        // The border uses the same shape as the background, so both outlines match.
        BorderDrawable borderDrawable = new BorderDrawable(DrawableUtils.wrapShape(shapeDrawable));
        // Now we'll fetch the border colors and set them on the border drawable
        final int resolvedColorStart = ResourceUtils.getColor(context,ResourceIds.AttributeIds.border_start);
        final int resolvedColorEnd = ResourceUtils.getColor(context,ResourceIds.AttributeIds.border_end);
        final int resolvedColorInnerStart = ResourceUtils.getColor(
                context,ResourceIds.AttributeIds.border_inner_start);
        final int resolvedColorInnerEnd = ResourceUtils.getColor(
                context,ResourceIds.AttributeIds.border_inner_end);
        // The four gradient colours are resolved from theme attributes of the view's context on
        // every call.
        borderDrawable.setGradientColors(resolvedColorStart, resolvedColorEnd,
                resolvedColorInnerStart, resolvedColorInnerEnd);

        borderDrawable.setBorderWidth(borderWidth);
        borderDrawable.setBorderTint(backgroundTint);

        return borderDrawable;
    }

    /**
     * Always reporting stateful is what lets a plain shadow drawable take part in the view's state
     * changes.
     */
    public static class StatefulShadowDrawable extends ShadowDrawable {
        public StatefulShadowDrawable(ShadowBuilderDelegate delegate) {
            super(delegate);
        }

        @Override
        public boolean isStateful() {
            return true;
        }
    }
}
