/*
 * Gathers the settings measurement starts from: the application context, an optional start time
 * and, when an InitializationParams is given, values copied from it into public mutable fields.
 * Without a config, every nullable field stays null, delay stays 0 and enabled stays true.
 */
package app.measurement2;

import android.content.Context;
import android.os.Bundle;
import annotation.Nullable;
import annotations2.KeepMarker;
import app.common.Preconditions;
import app.measurement.InitializationParams;

@KeepMarker
public final class AppSettings {
    public final Context context;
    @Nullable
    public String appId;
    @Nullable
    public String appKey;
    @Nullable
    public String version;
    @Nullable
    public Boolean defaultEnabled;
    public long delay;
    @Nullable
    public String name;
    @Nullable
    public InitializationParams config;
    /**
     * A config always replaces this with its isDebug value, so true only holds when no config is
     * passed.
     */
    public boolean enabled = true;
    @Nullable
    public final Long startTime;

    @KeepMarker
    public AppSettings(Context context, @Nullable InitializationParams config, @Nullable Long startTime) {
        Bundle metaData;
        Preconditions.checkNotNull(context);
        Context contextApplication = context.getApplicationContext();
        Preconditions.checkNotNull(contextApplication);
        // The application context is stored, not the caller's context; if either context is null,
        // the check throws before any field is set.
        this.context = contextApplication;
        this.startTime = startTime;
        if (config != null) {
            this.config = config;
            this.name = config.packageName;
            this.appId = config.appVersion;
            this.appKey = config.appId;
            this.enabled = config.isDebug;
            this.delay = config.sessionId;
            this.version = config.origin;
            metaData = config.extras;
            if (metaData != null) {
                // defaultEnabled stays null when the config has no extras; when extras exist but
                // lack the key, the default argument makes it true.
                this.defaultEnabled = metaData.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }

}
