/*
 * Feeds memory-trim and activity-resume callbacks straight into the process-wide
 * BackgroundDetector and records what its listeners hear. The test checks that only the UI-hidden
 * trim level reports going to the background, that repeated callbacks in the same state report
 * nothing new, and that a resume after hiding reports the foreground once.
 */
package api.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Listeners hear when the app's UI is hidden and when an activity comes back. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundDetectorTest {
    @Test
    public void listenersHearBackgroundAndForeground() {
        Application app = RuntimeEnvironment.getApplication();
        // init registers with the application before getInstance is used, and the test relies on
        // that order.
        BackgroundDetector.init(app);
        BackgroundDetector detector = BackgroundDetector.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The detector is process-wide: start from the foreground whatever an earlier test left.
        detector.onActivityResumed(activity);
        List<Boolean> heard = new ArrayList<>();
        // Each state change is delivered as one Boolean; the expected lists below show that true
        // means the background.
        detector.addListener(heard::add);

        // TRIM_MEMORY_MODERATE is expected to report nothing, and the second UI_HIDDEN adds no
        // second true because the state is already background.
        detector.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_MODERATE);
        detector.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        detector.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertEquals(List.of(true), heard);

        detector.onActivityResumed(activity);
        // The second resume finds the detector already in the foreground, so the list gains only
        // one false.
        detector.onActivityResumed(activity);
        assertEquals(List.of(true, false), heard);
        assertFalse(detector.isInBackground());
    }
}
