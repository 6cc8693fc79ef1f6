/*
 * Target that shows images in an ImageView held only weakly. setDrawable skips re-showing a
 * placeholder that a StubImageView already holds. Otherwise it sets the drawable, cross-fading
 * from the previous one when allowed, and for a StubImageView passes on the loaded Uri and the
 * placeholder id that the next call compares against.
 */
package image;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import app.common.ObjectUtils;
import app.common.Preconditions;
import app.support.LayeredDrawable;
import app.support.StubImageView;

import java.lang.ref.WeakReference;

public final class ImageViewTarget extends ImageTarget {
    /**
     * Once the view is collected, setDrawable does nothing and equality with any other target
     * fails.
     */
    private WeakReference<ImageView> viewReference;

    public ImageViewTarget(ImageView imageView, Uri uri) {
        super(uri, 0);
        Preconditions.checkNotNull(imageView);
        this.viewReference = new WeakReference<>(imageView);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ImageViewTarget)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ImageViewTarget imageViewTarget = (ImageViewTarget) obj;
        ImageView imageView = this.viewReference.get();
        ImageView imageView2 = imageViewTarget.viewReference.get();
        // Only the referenced views are compared, not the keys, so two targets for the same view
        // are equal even when their Uris differ.
        return (imageView2 == null || imageView == null || !ObjectUtils.equal(imageView2, imageView)) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which depends only on the weakly held
        // view.
        return 0;
    }

    @Override
    public final void setDrawable(Drawable drawable, boolean fromCache, boolean cleared, boolean loaded) {
        ImageView imageView = this.viewReference.get();
        if (imageView != null) {
            // Neither cleared nor loaded: the placeholder resource is being shown
            boolean showsPlaceholder = !cleared && !loaded;
            if (showsPlaceholder && (imageView instanceof StubImageView)) {
                int loadingRes = StubImageView.getLoadingRes();
                int resourceId = this.resourceId;
                // If the same nonzero placeholder id is already set on the view, showing it again
                // is skipped.
                if (resourceId != 0 && loadingRes == resourceId) {
                    return;
                }
            }
            boolean shouldFadeIn = shouldFadeIn(fromCache, cleared);
            if (shouldFadeIn) {
                Drawable previous = imageView.getDrawable();
                if (previous instanceof LayeredDrawable) {
                    // Taking the second layer of an earlier fade means layered drawables are never
                    // nested inside each other.
                    previous = ((LayeredDrawable) previous).getSecondLayer();
                }
                LayeredDrawable layeredDrawable = new LayeredDrawable(previous, drawable);
                drawable = layeredDrawable;
            }
            imageView.setImageDrawable(drawable);
            if (imageView instanceof StubImageView) {
                // The key's Uri is passed only for a loaded result; placeholders and clears pass
                // null.
                StubImageView.loadUri(loaded ? this.key.uri : null);
                int i = 0;
                if (showsPlaceholder) {
                    i = this.resourceId;
                }
                // Passes the placeholder id, or 0 when a real image or a clear was set, which is
                // the value the check above compares against.
                StubImageView.setLoadingRes(i);
            }
            // The transition starts only after the layered drawable is on the view, and the cast
            // holds because drawable was replaced above whenever shouldFadeIn is true.
            if (shouldFadeIn) {
                ((LayeredDrawable) drawable).startTransition(250);
            }
        }
    }

    public ImageViewTarget(ImageView imageView, int resourceId) {
        // Placeholder-only target: it has no Uri, just the resource id shown while loading.
        super(null, resourceId);
        Preconditions.checkNotNull(imageView);
        this.viewReference = new WeakReference<>(imageView);
    }
}
