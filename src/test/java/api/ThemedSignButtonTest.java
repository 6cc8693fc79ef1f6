/*
 * Checks that ThemedSignButton keeps exactly one inner Button child, rebuilt by each setSize call
 * with the wide text or the icon-only logo. It also checks that clicks on the child reach the
 * outer button's listener with the outer view as the source, and that disabling the outer button
 * disables the child.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.ptj.extra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import playservices.PlayServicesStandIn;

/** Without the remote button creator the sign-in button draws its own, with its text and logo. */
@RunWith(RobolectricTestRunner.class)
public class ThemedSignButtonTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showsItsTextAndReportsClicksAsItself() {
        PlayServicesStandIn.install(context);
        ThemedSignButton button = new ThemedSignButton(context);
        // The button is a view group whose single child, at index 0, is the Button that actually
        // shows the text.
        Button inner = (Button) button.getChildAt(0);
        assertEquals("Sign in", inner.getText().toString());

        button.setSize(ThemedSignButton.SIZE_WIDE);
        assertEquals(1, button.getChildCount());
        assertEquals("Sign in with Google", ((Button) button.getChildAt(0)).getText().toString());

        button.setSize(ThemedSignButton.SIZE_ICON_ONLY);
        Button icon = (Button) button.getChildAt(0);
        assertEquals("Sign in", icon.getText().toString());
        // Index 0 of getCompoundDrawables is the left (start) drawable; the shadow records which
        // resource it was created from.
        assertEquals(R.drawable.sign_in_logo, shadowOf(icon.getCompoundDrawables()[0]).getCreatedFromResId());

        // A one-element array lets the lambda store the clicked view, since a lambda cannot assign
        // a local variable.
        View[] clicked = new View[1];
        button.setOnClickListener(v -> clicked[0] = v);
        button.getChildAt(0).performClick();
        // The listener receives the outer button, not the inner child that was clicked.
        assertSame(button, clicked[0]);

        button.setEnabled(false);
        assertTrue(!button.getChildAt(0).isEnabled());
    }
}
