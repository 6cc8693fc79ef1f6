/*
 * Base for the places a loaded image is shown. It keys the target by Uri, keeps a placeholder
 * resource id, and turns bitmaps, resource ids and clears into calls to the abstract setDrawable,
 * with flags that say where the drawable came from.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.common.Preconditions;
import app.support.DefaultDrawableCache;

public abstract class ImageTarget {
    public final ImageKey key;
    public int resourceId = 0;
    private int errorId = 0;
    private boolean hasLoaded = false;
    private boolean fadeIn = true;
    private boolean paused = false;
    private boolean clearable = true;

    public ImageTarget(Uri uri, int resourceId) {
        this.key = new ImageKey(uri);
        this.resourceId = resourceId;
    }

    /**
     * Subclasses use fromCache, cleared and loaded to decide on fading and bookkeeping.
     */
    public abstract void setDrawable(Drawable drawable, boolean fromCache, boolean cleared, boolean loaded);

    public final void setBitmap(Context context, Bitmap bitmap, boolean fromCache) {
        Preconditions.checkNotNull(bitmap);
        // A bitmap always counts as loaded and never as cleared.
        setDrawable(new BitmapDrawable(context.getResources(), bitmap), fromCache, false, true);
    }

    public final void setDrawableId(Context context, DefaultDrawableCache defaultDrawableCache, boolean fromCache) {
        int i = this.resourceId;
        // A zero resource id shows no drawable; in both cases loaded is false, which marks a
        // placeholder.
        setDrawable(i != 0 ? context.getResources().getDrawable(i) : null, fromCache, false, false);
    }

    public final void clearDrawable(Context context, DefaultDrawableCache defaultDrawableCache) {
        if (this.clearable) {
            setDrawable(null, false, true, false);
        }
    }

    public final boolean shouldFadeIn(boolean fromCache, boolean cleared) {
        // Fades only fresh, non-cleared results; a bitmap from the cache, for example, gets no
        // fade.
        return this.fadeIn && !cleared && !fromCache;
    }
}
