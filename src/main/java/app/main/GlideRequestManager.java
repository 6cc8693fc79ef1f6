/*
 * Request manager whose builders are all typed as GlideRequest, so call chains keep this app's
 * request type. Each load and as override calls the base method and casts the result. The casts
 * hold because the base class creates its requests through as(Class), which here returns a new
 * GlideRequest. Default options are forced to ImageOptions in setRequestOptions, and the option
 * and listener setters return this manager for chaining.
 */
package app.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequestManager extends RequestManager {
    /**
     * Takes the shared Glide instance, the lifecycle that pauses and resumes requests, and the
     * tree node used to find child managers; all four go unchanged to RequestManager.
     */
    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @Deprecated
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable URL url) {
        // Deprecated URL overload; it goes through the same base path and cast as the other load
        // methods.
        return (GlideRequest) super.load(url);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        return (GlideRequest) super.load(model);
    }

    @Override
    @NonNull
    public synchronized GlideRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        return (GlideRequestManager) super.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions toSet) {
        // Keeps stored defaults an ImageOptions: an ImageOptions goes straight to the base class,
        // while any other RequestOptions is copied onto a fresh ImageOptions through apply. Later
        // requests therefore see the same settings in the app's type.
        if (toSet instanceof ImageOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions((new ImageOptions()).apply(toSet));
        }

    }

    @Override
    @NonNull
    public GlideRequestManager addDefaultRequestListener(RequestListener<Object> listener) {
        return (GlideRequestManager) super.addDefaultRequestListener(listener);
    }

    @Override
    @NonNull
    public synchronized GlideRequestManager applyDefaultRequestOptions(@NonNull RequestOptions options) {
        return (GlideRequestManager) super.applyDefaultRequestOptions(options);
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every request is created here. glide and context are fields inherited from
        // RequestManager, and passing this ties the new request to this manager.
        return new GlideRequest<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Bitmap> asBitmap() {
        // asBitmap, asDrawable, asFile and asGif each reach as(Class) with their resource type, so
        // the result is a GlideRequest.
        return (GlideRequest) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest) super.asDrawable();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> asFile() {
        return (GlideRequest) super.asFile();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest) super.asGif();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> download(@Nullable Object model) {
        // Applies download-only options to a File request and then loads model, so the target
        // receives the cached file instead of a decoded image.
        return (GlideRequest) super.download(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest) super.downloadOnly();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest) super.load(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest) super.load(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest) super.load(file);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Resource ids are loaded as Drawables; null is passed on to the base method unchanged.
        return (GlideRequest) super.load(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Object model) {
        // Catch-all for models without their own overload; Glide's registry decides at load time
        // which loader handles model.
        return (GlideRequest) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest) super.load(string);
    }
}
