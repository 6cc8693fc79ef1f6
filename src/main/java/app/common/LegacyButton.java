/*
 * Styles a plain Button as a sign-in button. initialize sets its minimum size, a state-dependent
 * background, the text color, a leading logo and a label chosen from the size and color-scheme
 * codes. Until initialize runs, the button has only the platform button style.
 */
package app.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.Button;

import com.ptj.extra.R;

/**
 * The sign-in button drawn by the app itself: the logo (a placeholder) with "Sign in" (standard and
 * icon only) or "Sign in with Google" (wide), on a blue (dark scheme) or white (light scheme) background.
 */
public final class LegacyButton extends Button {
    public LegacyButton(Context context) {
        super(context, null, android.R.attr.buttonStyle);
    }

    public void initialize(Resources resources, int size, int colorScheme) {
        // Converts 48 dp to pixels, rounded to nearest. Density 2.0 gives 96.5, cast to 96;
        // density 1.5 gives 72.5, cast to 72.
        int minWidth = (int) (resources.getDisplayMetrics().density * 48 + 0.5f);
        setMinHeight(minWidth);
        setMinWidth(minWidth);
        boolean dark = colorScheme == 0 || colorScheme == 2;
        int face = dark ? Color.rgb(66, 133, 244) : Color.WHITE;
        int pressed = dark ? Color.rgb(51, 103, 214) : Color.rgb(238, 238, 238);
        StateListDrawable background = new StateListDrawable();
        // A StateListDrawable uses the first matching entry. So disabled must come before pressed,
        // and the empty state set, which matches anything, must come last.
        background.addState(new int[] {-android.R.attr.state_enabled}, new ColorDrawable(Color.rgb(224, 224, 224)));
        background.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(pressed));
        background.addState(new int[0], new ColorDrawable(face));
        setBackground(background);
        setTextColor(dark ? Color.WHITE : Color.rgb(66, 66, 66));
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.sign_in_logo, 0, 0, 0);
        switch (size) {
            case 0:
            case 2:
                setText(resources.getString(R.string.play_services_sign_in));
                break;
            case 1:
                setText(resources.getString(R.string.play_services_sign_in_long));
                break;
            default:
                throw new IllegalStateException("Unknown button size: " + size);
        }
        // Clears any transformation the button style set, such as all-caps, so the label shows as
        // written.
        setTransformationMethod(null);
    }
}
