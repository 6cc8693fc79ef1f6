package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import playservices.PlayServicesStandIn;

/** The availability check against the Play-services stand-in, and the error dialog. */
@RunWith(RobolectricTestRunner.class)
public class PlayServicesAvailabilityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every availability check goes through the resolver's singleton with the application context.
     */
    private int availability() {
        return AvailabilityResolver.getInstance().getGooglePlayServicesAvailability(context);
    }

    @Test
    public void standInIsAvailableMissingOrDisabled() throws Exception {
        PlayServicesStandIn.install(context);
        assertEquals(0, availability());

        PlayServicesStandIn.setEnabled(context, false);
        // Only the enabled flag changes here, and it is restored before the next check so the
        // outdated and missing checks start from an enabled install.
        assertEquals(3, availability());
        PlayServicesStandIn.setEnabled(context, true);

        // A version older than the one the client is built against needs an update.
        assertEquals(2, AvailabilityResolver.getInstance().getClientErrorCode(context, PlayServicesUtil.GOOGLE_PLAY_SERVICES_VERSION_CODE + 1));

        // After uninstalling, the expected code becomes 1, the same code whose error string is
        // checked next.
        PlayServicesStandIn.uninstall(context);
        assertEquals(1, availability());
        assertEquals("SERVICE_MISSING", AvailabilityResolver.getInstance().getErrorString(1));
    }

    @Test
    public void packageSignedWithAnotherCertificateIsInvalid() throws Exception {
        PlayServicesStandIn.install(context);
        PackageInfo info = context.getPackageManager().getPackageInfo(PlayServicesStandIn.PACKAGE, 0);
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
        shadowOf(context.getPackageManager()).installPackage(info);
        assertEquals(9, availability());
    }

    @Test
    public void errorDialogShowsAndItsButtonOpensTheStorePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AvailabilityResolver.getInstance().showDialogForActivity(activity, 1, 7, null);
        // Work posted to the paused main looper, such as showing the dialog, runs only when the
        // looper is idled, so the latest dialog would not be there yet without this.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(context.getString(com.ptj.extra.R.string.play_services_install_text),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling again lets the click's posted work, if any, start the activity before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.android.vending", started.getPackage());
        assertEquals(PlayServicesStandIn.PACKAGE, started.getData().getQueryParameter("id"));
    }
}
