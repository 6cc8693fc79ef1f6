/*
 * Content provider whose only work happens at startup: attachInfo rejects one fixed authority
 * string, and onCreate obtains the AppMeasurementImpl instance for the provider's context. Its
 * query, getType, insert, delete and update methods return null or zero and touch no data.
 */
package app.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import app.measurement2.AppMeasurementImpl;

import app.common.Preconditions;

import annotation.NonNull;

@Deprecated
public class StubProvider extends ContentProvider {
    @Override
    public void attachInfo(@NonNull Context context, @NonNull ProviderInfo info) {
        super.attachInfo(context, info);

        // The check runs after super.attachInfo and throws, stopping provider setup, when the
        // manifest authority equals this fixed name; the message points at the build setting
        // responsible.
        if ("com.google.android.gms.measurement.google_measurement_service".equals(info.authority)) {
            throw new IllegalStateException(
                "Incorrect provider authority in manifest. Most likely due to a "
                + "missing applicationId variable in application's build.gradle.");
        }
    }

    @Override
    public boolean onCreate() {
        android.content.Context ctx = getContext();
        // A null context would fail here before reaching the getInstance call.
        Preconditions.checkNotNull(ctx);
        AppMeasurementImpl.getInstance(ctx, null, null);
        // Returning false reports to the framework that the provider did not load successfully.
        return false;
    }

    @Override
    @NonNull
    public Cursor query(@NonNull Uri uri, @NonNull String[] strings,
                        @NonNull String s, @NonNull String[] strings1, @NonNull String s1) {
        return null;
    }

    @Override
    @NonNull
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    @NonNull
    public Uri insert(@NonNull Uri uri, @NonNull ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @NonNull String s, @NonNull String[] strings) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @NonNull ContentValues contentValues,
                      @NonNull String s, @NonNull String[] strings) {
        return 0;
    }
}
