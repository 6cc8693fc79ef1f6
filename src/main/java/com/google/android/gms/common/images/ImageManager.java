/*
 * load records each target's newest key in a weak map. It then answers from the cache or the
 * target's resource drawable at once, or decodes on a four-thread pool and posts the bitmap back
 * through mainHandler. deliver compares that key with the one still recorded for the target, drops
 * stale results, and only then caches and shows the bitmap. The map and cache are touched only on
 * the main thread, since load checks for it and deliver runs through mainHandler.
 */
package com.google.android.gms.common.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.common.Preconditions;
import app.support.DefaultDrawableCache;
import image.ImageKey;
import image.ImageListenerTarget;
import image.ImageTarget;
import image.ImageViewTarget;

/**
 * Loads images from URIs into views or listeners: a view shows its placeholder at once, the image
 * is decoded off the main thread, kept in a small cache, and only the last request of a target is
 * delivered to it; a failed load gives the placeholder.
 */
public final class ImageManager {
    /** Told when an image has loaded; isRequestedDrawable is false for the placeholder. */
    public interface OnImageLoadedListener {
        void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestedDrawable);
    }

    /**
     * Created once by create; later calls ignore their context.
     */
    private static ImageManager instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * At most four decodes run at once; further loads queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final DefaultDrawableCache cache = new DefaultDrawableCache();
    /**
     * Weakly keyed by target, holding the key of that target's newest request.
     */
    private final Map<ImageTarget, ImageKey> requested = new WeakHashMap<>();

    private ImageManager(Context context) {
        // Only the application context is kept by the singleton.
        this.context = context.getApplicationContext();
    }

    public static synchronized ImageManager create(Context context) {
        if (instance == null) {
            instance = new ImageManager(context);
        }
        return instance;
    }

    public void loadImage(ImageView imageView, Uri uri) {
        load(new ImageViewTarget(imageView, uri));
    }

    public void loadImage(ImageView imageView, int resId) {
        load(new ImageViewTarget(imageView, resId));
    }

    public void loadImage(OnImageLoadedListener listener, Uri uri) {
        load(new ImageListenerTarget(listener, uri));
    }

    private void load(ImageTarget target) {
        Preconditions.checkMainThread("ImageManager.loadImage must be called in the main thread");
        ImageKey key = target.key;
        requested.put(target, key);
        // A target without a uri shows its resource drawable at once and starts no decode.
        if (key.uri == null) {
            target.setDrawableId(context, cache, true);
            return;
        }
        Drawable cached = cache.get(key);
        // Only a BitmapDrawable hit is used; any other cached drawable falls through to a fresh
        // decode.
        if (cached instanceof BitmapDrawable) {
            target.setBitmap(context, ((BitmapDrawable) cached).getBitmap(), true);
            return;
        }
        // Views show their placeholder while decoding; listeners hear nothing until delivery.
        if (target instanceof ImageViewTarget) {
            target.setDrawableId(context, cache, false);
        }
        executor.execute(() -> {
            Bitmap bitmap = decode(key.uri);
            // Delivery is posted to the main thread even when decoding failed, with a null bitmap.
            mainHandler.post(() -> deliver(target, key, bitmap));
        });
    }

    private Bitmap decode(Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // Any failure to open or decode the stream becomes null.
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    private void deliver(ImageTarget target, ImageKey key, Bitmap bitmap) {
        // A result whose key no longer matches the one recorded for its target is dropped, as is
        // one whose entry was already removed.
        if (!key.equals(requested.get(target))) {
            return;
        }
        // Removing the entry makes any further delivery for this request be ignored.
        requested.remove(target);
        if (bitmap == null) {
            target.setDrawableId(context, cache, false);
            return;
        }
        // Cached before display, so a later load of the same key is answered without decoding.
        cache.put(key, new BitmapDrawable(context.getResources(), bitmap));
        target.setBitmap(context, bitmap, false);
    }
}
