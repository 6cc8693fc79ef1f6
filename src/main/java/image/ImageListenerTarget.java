/*
 * Image target that reports results to an OnImageLoadedListener held only weakly, so the target
 * does not keep the listener reachable. Each delivered drawable goes to the listener together with
 * the key's Uri, and clear calls are ignored.
 */
package image;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.common.ObjectUtils;
import app.common.Preconditions;

import com.google.android.gms.common.images.ImageManager;

import java.lang.ref.WeakReference;

public final class ImageListenerTarget extends ImageTarget {
    /**
     * Once the listener is collected, get returns null, and both notification and equality then
     * fail for this target.
     */
    private WeakReference<ImageManager.OnImageLoadedListener> listenerReference;

    public ImageListenerTarget(ImageManager.OnImageLoadedListener listener, Uri uri) {
        super(uri, 0);
        Preconditions.checkNotNull(listener);
        this.listenerReference = new WeakReference<>(listener);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ImageListenerTarget)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ImageListenerTarget imageListenerTarget = (ImageListenerTarget) obj;
        ImageManager.OnImageLoadedListener listener = this.listenerReference.get();
        ImageManager.OnImageLoadedListener otherListener = imageListenerTarget.listenerReference.get();
        // True only when both listeners are still reachable, they are equal, and the keys match;
        // an instance whose listener was collected equals only itself.
        return (otherListener == null || listener == null || !ObjectUtils.equal(otherListener, listener) || !ObjectUtils.equal(imageListenerTarget.key, this.key)) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Uses only the key, so equal targets always share a hash, because equality requires equal
        // keys.
        return ObjectUtils.hashCode(this.key);
    }

    @Override
    public final void setDrawable(Drawable drawable, boolean fromCache, boolean cleared, boolean loaded) {
        // A clear has nothing to report to a listener.
        if (cleared) {
            return;
        }
        ImageManager.OnImageLoadedListener listener = this.listenerReference.get();
        if (listener != null) {
            ImageKey imageKey = this.key;
            listener.onImageLoaded(imageKey.uri, drawable, loaded);
        }
    }
}
