/*
 * Starts the content server and the service helpers, then builds the launcher activity the way the
 * package manager resolves it. It waits for the first screen to settle and reports that screen as
 * text and as an image. The wait loop, the text dump and the drawing all read the same activity
 * window and the most recent dialog. A dialog is reported and painted only if it is still showing
 * at the end, and the events the measurement helper received are printed last.
 */
package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ptj.extra.R;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import measurementservice.MeasurementServiceStandIn;
import playservices.PlayServicesStandIn;
import stubs.AndroidHost;
import stubs.StandInProcess;

// The launcher (README, "Start the program"): starts the content stand-in, then the app as Android would, from the
// manifest's launcher intent; lets it load, prints what the screen shows and saves it to target/screen.png.
// Not part of the test run (its name matches no test pattern): run it with -Dtest=StartProgram.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class StartProgram {
    @Test
    public void start() throws Exception {
        // Port 18080 is also the port MainActivityTest addresses its content server on.
        StandInProcess.start("ContentServer", 18080);
        Context context = RuntimeEnvironment.getApplication();
        PlayServicesStandIn.install(context);
        // The process starts as Android starts it; the measurement engine it starts sends to the service stand-in.
        MeasurementServiceStandIn measurement = MeasurementServiceStandIn.install(context);
        AndroidHost.start(context);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolving the launcher intent names the activity class, which is then loaded by name, so
        // the program follows whatever the manifest declares.
        ResolveInfo target = context.getPackageManager().resolveActivity(launch, 0);
        System.out.println("Launcher intent resolves to " + target.activityInfo.name);
        Activity activity = Robolectric.buildActivity(
                Class.forName(target.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

        View loading = activity.findViewById(R.id.loadingView);
        long end = System.currentTimeMillis() + 20_000;
        // Each pass gives background threads 50 ms of real time, then runs 50 ms of main-looper
        // time. The loop stops at the first of four outcomes: 20 seconds have passed, the activity
        // is finishing, a dialog has appeared, or the loading view is no longer visible.
        do {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        } while (System.currentTimeMillis() < end && !activity.isFinishing() && ShadowDialog.getLatestDialog() == null
                && loading.getVisibility() == View.VISIBLE);
        // A further half second lets work posted after the stop condition run before the screen is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        System.out.println("Title: " + activity.getTitle());
        View list = activity.findViewById(R.id.recyclerView);
        System.out.println("Rows:" + texts(list));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:" + texts(dialog.getWindow().getDecorView()));
        }
        if (activity.isFinishing()) {
            // getNextStartedActivity shows the intent the activity started before it finished.
            System.out.println("Finished, having started: " + shadowOf(activity).getNextStartedActivity());
        }

        View decor = activity.getWindow().getDecorView();
        // With the configured 360 by 640 dp screen at hdpi, 1.5 pixels per dp, a full-screen decor
        // is 540 by 960 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View dialogDecor = dialog.getWindow().getDecorView();
            // A dialog window is separate from the activity's decor, so it is drawn on top,
            // centered. With a 540-pixel-wide decor and a 480-pixel-wide dialog, for example, it
            // shifts right by 30.
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
        }
        // The path is relative to the run's working directory.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/screen.png");
        System.out.println("Measurement service received: " + measurement.eventNames());
    }

    /**
     * Collects the text of visible, non-empty TextViews depth first, one line per view, indented
     * by two spaces. Views that are neither TextViews nor groups add nothing.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() == 0 || view.getVisibility() != View.VISIBLE ? "" : "\n  " + text;
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
