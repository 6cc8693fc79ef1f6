/*
 * Loads PNG files written to the cache directory through ImageManager, once into an ImageView and
 * once into a listener, and waits for the results by driving the main looper. Native graphics mode
 * makes the bitmaps real, so a decoded image keeps the width it was written with. Both tests use
 * that width to tell the images apart.
 */
package image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.google.android.gms.common.images.ImageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.support.LayeredDrawable;

/** The image folder's targets through the ImageManager, for a view and a listener. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Polls for up to 10 seconds, each round running main-looper tasks due within 10 ms and then
     * sleeping 10 ms of real time, so work finishing on other threads can post its result. On
     * timeout it returns quietly, and the assertion that follows fails instead.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /**
     * Writes an empty ARGB bitmap as PNG under a name built from its size. Each size thus gets its
     * own file and URI, and a listener can identify it by the last path segment.
     */
    private Uri png(int width, int height) throws Exception {
        File file = new File(context.getCacheDir(), "image-" + width + "x" + height + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void viewFadesInTheLastImageAskedFor() throws Exception {
        ImageManager manager = ImageManager.create(context);
        ImageView view = new ImageView(context);
        // Both requests target the same view, and the second, 5 wide, is expected to end up shown.
        // The first must therefore not overwrite it, even if it finishes later.
        manager.loadImage(view, png(4, 3));
        manager.loadImage(view, png(5, 2));
        // The view holds a LayeredDrawable whose second layer becomes a BitmapDrawable once the
        // image is in place.
        waitUntil(() -> ((LayeredDrawable) view.getDrawable()).getSecondLayer() instanceof BitmapDrawable);

        Drawable shown = ((LayeredDrawable) view.getDrawable()).getSecondLayer();
        assertEquals(5, ((BitmapDrawable) shown).getBitmap().getWidth());
    }

    @Test
    public void listenerHearsTheImageOrItsFailure() throws Exception {
        List<String> heard = new ArrayList<>();
        // Records the file name, the drawable's width (or "none" for a null drawable) and the
        // listener's third argument.
        ImageManager.OnImageLoadedListener listener = (uri, drawable, requested) ->
                heard.add(uri.getLastPathSegment() + " " + (drawable == null ? "none" : drawable.getIntrinsicWidth()) + " " + requested);
        ImageManager manager = ImageManager.create(context);
        manager.loadImage(listener, png(4, 3));
        waitUntil(() -> heard.size() == 1);
        // This file is never written, so the load fails and the listener gets a null drawable and
        // false.
        manager.loadImage(listener, Uri.fromFile(new File(context.getCacheDir(), "missing.png")));
        waitUntil(() -> heard.size() == 2);

        // The first request is awaited before the second starts, so the order of entries in heard
        // is fixed.
        assertEquals(List.of("image-4x3.png 4 true", "missing.png none false"), heard);
    }
}
