/*
 * Reads two values from the app's manifest meta-data, an app id string and a version number, and
 * caches them in static fields for the whole process. Both public getters run the same guarded
 * load first. Whichever getter is called first triggers the single read, and every later call
 * returns the cached fields without querying the package manager again.
 */
package app.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import concurrent.GuardedBy;
import wrappers.PackageInfoProvider;
import wrappers.PackageInfoSource;

public final class AppMetadata {
    /**
     * Monitor for the one-time load, created in the static initializer so it exists before any
     * getter can run.
     */
    private static Object lock;
    @GuardedBy(value = "sLock") private static boolean initialized;
    private static String appId;
    private static int version;

    public static String getAppId(Context context) {
        AppMetadata.loadMetadata(context);
        return AppMetadata.appId;
    }

    // Reads the manifest meta-data only once; later calls reuse the cached values.
    private static void loadMetadata(Context context) {
        synchronized(AppMetadata.lock) {
            if(!AppMetadata.initialized) {
                // The flag is set before the read, so a missing meta-data bundle or an unknown
                // package still counts as loaded: appId stays null and version stays 0 for all
                // later calls.
                AppMetadata.initialized = true;
                String packageName = context.getPackageName();
                PackageInfoProvider provider = PackageInfoSource.getProvider(context);
                try {
                    // Flag 128 is PackageManager.GET_META_DATA; without it the returned
                    // ApplicationInfo would carry no metaData bundle.
                    Bundle metaData = provider.getApplicationInfo(packageName, 128).metaData;
                    if(metaData == null) {
                        return;
                    }
                    AppMetadata.appId = metaData.getString("com.google.app.id");
                    // Bundle.getInt yields 0 when the key is absent, so a manifest without this
                    // entry reports version 0.
                    AppMetadata.version = metaData.getInt("com.google.android.gms.version");
                }
                catch(PackageManager.NameNotFoundException e) {
                }
            }
        }
    }

    public static int getVersion(Context context) {
        AppMetadata.loadMetadata(context);
        return AppMetadata.version;
    }

    static {
        AppMetadata.lock = new Object();
    }
}
