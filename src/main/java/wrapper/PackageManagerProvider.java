package wrapper;

import android.content.Context;

import wrappers.PackageInfoProvider;
import wrappers.PackageInfoSource;

/**
 * The package queries of a context under the name PlayServicesUtil calls them by.
 */
public final class PackageManagerProvider {
    private PackageManagerProvider() {
    }

    public static PackageInfoProvider get(Context context) {
        return PackageInfoSource.getProvider(context);
    }
}
