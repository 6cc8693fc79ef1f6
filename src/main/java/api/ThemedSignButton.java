/*
 * The constructors read a size, defaulting to 0, and a color scheme, defaulting to 2, from styled
 * attributes, then build through updateButton. setSize, setColorScheme and the deprecated setters
 * all rebuild the same way. Each rebuild removes the old inner view and creates a new one through
 * ButtonFactory, falling back to LegacyButton if that throws. It then adds the view, copies this
 * button's enabled state and registers this as the view's click listener. onClick relays only
 * clicks from the current inner view, with this button as the source.
 */
package api;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.common.api.Scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.common.ButtonFactory;
import app.common.LegacyButton;
import app.ids.ResourceIds;

/*
 * ThemedSignButton hosts an inner button view built for a size and a color scheme and
 * forwards clicks on that view to its own click listener.
 */
public final class ThemedSignButton extends FrameLayout implements View.OnClickListener {
    public static final int COLOR_DARK = 0;
    public static final int COLOR_LIGHT = 1;
    public static final int COLOR_AUTO = 2;
    public static final int SIZE_STANDARD = 0;
    public static final int SIZE_WIDE = 1;
    public static final int SIZE_ICON_ONLY = 2;

    private int size;
    private int colorScheme;

    private View innerView;
    private View.OnClickListener onClickListener = null;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ColorSchemeAnnotation {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface SizeAnnotation {}

    public ThemedSignButton(Context context) {
        this(context, null);
    }

    public ThemedSignButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ThemedSignButton(Context context, AttributeSet attributeSet, int styleId) {
        super(context, attributeSet, styleId);

        // Get the desired button size and color scheme
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, ResourceIds.TypedArrayIds.tryAttrs, 0, 0);
        try {
            // Default 0 equals SIZE_STANDARD.
            this.size = typedArray.getInt(ResourceIds.TypedArrayIds.caseIndex, 0);
            // Default 2 equals COLOR_AUTO.
            this.colorScheme = typedArray.getInt(ResourceIds.TypedArrayIds.elseIndex, 2);
        } finally {
            // Recycling in finally returns the typed array even if reading throws.
            typedArray.recycle();
        }

        this.updateButton(size, colorScheme);
    }

    public final void updateButton(int size, int colorScheme) {
        this.size = size;
        this.colorScheme = colorScheme;

        Context context = this.getContext();
        // Removing the old view keeps a single child after repeated rebuilds.
        if (this.innerView != null) {
            this.removeView(this.innerView);
        }

        try {
            this.innerView = ButtonFactory.createButton(context, this.size, this.colorScheme);
        } catch (ButtonFactory.RemoteCreatorException ex) {
            // Fall back to the legacy button if the button cannot be created
            int size1 = this.size;
            int colorScheme1 = this.colorScheme;
            LegacyButton legacyButton = new LegacyButton(context);
            // The legacy button receives the same size and scheme values the factory was given.
            legacyButton.initialize(context.getResources(), size1, colorScheme1);
            this.innerView = legacyButton;
        }

        this.addView(this.innerView);
        // A freshly built view does not carry over the previous one's state, so the enabled flag
        // is copied from this button.
        this.innerView.setEnabled(this.isEnabled());
        // Routing clicks through this object lets onClick swap the source to this button.
        this.innerView.setOnClickListener(this);
    }

    // Updates the button size - see updateButton
    public final void setSize(int size) {
        this.updateButton(size, this.colorScheme);
    }

    // Updates the button color scheme - see updateButton
    public final void setColorScheme(int colorScheme) {
        this.updateButton(this.size, colorScheme);
    }

    // |scopes| is ignored; the button is rebuilt with its current settings
    @Deprecated
    public final void setScopes(Scope[] scopes) {
        this.updateButton(this.size, this.colorScheme);
    }

    @Deprecated
    public final void initializeLegacy(int size, int colorScheme, Scope[] scopes) {
        // The scopes argument is ignored, so this behaves like updateButton.
        this.updateButton(size, colorScheme);
    }

    @Override
    public final void onClick(View view) {
        // A removed earlier view still has this as its listener, so the identity check drops its
        // clicks.
        if (this.onClickListener != null && view == this.innerView) {
            this.onClickListener.onClick(this);
        }

    }

    // Common way to toggle button enabled state
    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The inner view's enabled state is kept in step with this button's.
        this.innerView.setEnabled(enabled);
    }

    @Override
    public final void setOnClickListener(View.OnClickListener listener) {
        // The listener is only stored; the inner view keeps this as its listener and onClick
        // forwards to it.
        this.onClickListener = listener;
        // The null check covers a call before the first updateButton has created a view.
        if (this.innerView != null) {
            this.innerView.setOnClickListener(this);
        }
    }
}
