/*
 * Static entry point that forwards each call to Glide's own static API and narrows the returned
 * request managers to GlideRequestManager, so callers get the typed request builders. It keeps no
 * state of its own; every call reaches the shared Glide singleton, which initialize replaces and
 * tearDown clears for tests.
 */
package app.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideHelper {
    @NonNull
    public static GlideRequestManager with(@NonNull Context context) {
        // The cast holds only when Glide is set up to create GlideRequestManager instances;
        // otherwise the first call throws ClassCastException.
        return (GlideRequestManager) Glide.with(context);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initialize(Glide glide) {
        Glide.init(glide);
    }

    @NonNull
    public static GlideRequestManager with(@NonNull View view) {
        return (GlideRequestManager) Glide.with(view);
    }

    @NonNull
    public static GlideRequestManager with(@NonNull Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequestManager with(@NonNull FragmentActivity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        Glide.tearDown();
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // Returns Glide's default disk-cache directory, or null when no cache directory is
        // available.
        return Glide.getPhotoCacheDir(context);
    }

    @NonNull
    public static GlideRequestManager with(@NonNull Activity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @Nullable
    public static File getCacheFile(@NonNull Context context, @NonNull String cacheName) {
        // cacheName becomes the subdirectory name under the app cache; a null result means the
        // same as for getPhotoCacheDir.
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @Deprecated
    @NonNull
    public static GlideRequestManager with(@NonNull android.app.Fragment fragment) {
        // Overload for the platform Fragment, kept only for old callers; it narrows the manager
        // with the same cast as the others.
        return (GlideRequestManager) Glide.with(fragment);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initialize(@NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }

    /**
     * Private so the class is used only through its static methods.
     */
    private GlideHelper() {
    }
}
