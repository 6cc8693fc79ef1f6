/*
 * Runs image loads through GlideHelper on a Robolectric activity, with Glide's work held in a
 * paused executor, then checks what ends up in an ImageView. setUp wires one executor into the
 * source, disk cache and animation slots and sizes the view at 20 by 20 pixels. Each test issues a
 * load, calls drain to run main-thread and background work to completion, and then reads the
 * view's drawable. Native graphics mode makes bitmaps real enough to encode and decode a PNG and
 * to read back pixels.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.GlideExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.util.concurrent.ExecutorService;

/** GlideHelper.with(..).load(..) with ImageOptions into an ImageView. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlideHelperTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    // Glide's decode work is queued here and run by drain(), so each step happens in a known order.
    private final PausedExecutorService background = new PausedExecutorService();
    private FragmentActivity activity;
    private ImageView view;

    @Before
    public void setUp() throws Exception {
        // GlideExecutor's constructor that takes an ExecutorService is not public, so reflection
        // opens it in order to wrap the paused service.
        Constructor<GlideExecutor> wrap = GlideExecutor.class.getDeclaredConstructor(ExecutorService.class);
        wrap.setAccessible(true);
        GlideExecutor executor = wrap.newInstance(background);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // All three executor slots get the same paused executor, so no Glide work runs until drain
        // runs it.
        GlideHelper.initialize(activity, new GlideBuilder()
                .setSourceExecutor(executor).setDiskCacheExecutor(executor).setAnimationExecutor(executor));
        view = new ImageView(activity);
        // Fixed layout params give Glide the target size, 20 by 20, without a layout pass.
        view.setLayoutParams(new ViewGroup.LayoutParams(20, 20));
    }

    @After
    public void tearDown() {
        // Undoes the initialize call from setUp, so the next test sets up GlideHelper again with
        // its own executor.
        GlideHelper.tearDown();
    }

    /**
     * Alternates between the main looper and the queued background tasks until a background pass
     * runs nothing. Each step can post more work to the other side, for example a finished decode
     * posting its result to the main thread.
     */
    private void drain() {
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (background.runAll() > 0);
    }

    @Test
    public void localFileEndsCenterCroppedInTheView() throws Exception {
        File file = folder.newFile("red.png");
        // A 40 by 30 source. Center crop scales it by 2/3 to about 26.7 by 20 and cuts the width
        // to 20, so the result is 20 by 20 and its middle pixel is still red.
        Bitmap source = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        GlideRequestManager requests = GlideHelper.with(activity);
        requests.load(file).apply(ImageOptions.ofCenterCrop()).into(view);
        drain();

        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(20, shown.getWidth());
        assertEquals(20, shown.getHeight());
        assertEquals(Color.RED, shown.getPixel(10, 10));
    }

    @Test
    public void missingFileReachesTheErrorPlaceholder() {
        // The assertion checks identity, so the view must show this exact drawable and not a copy.
        Drawable error = new ColorDrawable(Color.MAGENTA);

        // Two apply calls combine center crop with the error placeholder. The file does not exist
        // in the temporary folder, so the load fails.
        GlideHelper.with(activity).load(new File(folder.getRoot(), "missing.png"))
                .apply(ImageOptions.ofCenterCrop()).apply(ImageOptions.ofErrorPlaceholder(error)).into(view);
        drain();

        assertSame(error, view.getDrawable());
    }
}
