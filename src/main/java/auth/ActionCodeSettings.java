package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import annotation.Keep;
import nullness.NonNull;
import nullness.Nullable;

/**
 * Contains the configuration options for composing action code email link.
 *
 */
@ParcelableSpec.CreatorSpec(creator = "ActionCodeSettingsCreator")
public class ActionCodeSettings extends AbstractParcelable {

    /**
     * Android finds a Parcelable's creator through a public static field named CREATOR; the
     * creator must read the same ids 1 to 10 that writeToParcel writes.
     */
    @NonNull
    public static final Parcelable.Creator<ActionCodeSettings> CREATOR = new ActionCodeSettingsCreator();

    /**
     * Field ids 1 to 10 must match those in writeToParcel and on the parcel constructor's
     * parameters.
     */
    @ParcelableSpec.FieldSpec(id = 1, getter = "getUrl")
    private final String url;
    @ParcelableSpec.FieldSpec(id = 2, getter = "getIOSBundle")
    private final String iOSBundle;
    @ParcelableSpec.FieldSpec(id = 3, getter = "getIOSAppStoreId")
    private final String iOSAppStoreId;
    @ParcelableSpec.FieldSpec(id = 4, getter = "getAndroidPackageName")
    private final String androidPackageName;
    @ParcelableSpec.FieldSpec(id = 5, getter = "getAndroidInstallApp")
    private final boolean androidInstallApp;
    @ParcelableSpec.FieldSpec(id = 6, getter = "getAndroidMinimumVersion")
    @Nullable
    private final String androidMinimumVersion;
    @ParcelableSpec.FieldSpec(id = 7, getter = "canHandleCodeInApp")
    private final boolean canHandleCodeInApp;

    /**
     * These three fields are not final. localeHeader and requestType are never taken from the
     * builder; they are set only by their setters or by the parcel constructor.
     */
    @ParcelableSpec.FieldSpec(id = 8, getter = "getLocaleHeader")
    private String localeHeader;
    @ParcelableSpec.FieldSpec(id = 9, getter = "getRequestType")
    private int requestType;
    @ParcelableSpec.FieldSpec(id = 10, getter = "getDynamicLinkDomain")
    private String dynamicLinkDomain;

    /**
     * Creates an {@link ActionCodeSettings.Builder} instance.
     *
     * @return The newly created {@link ActionCodeSettings.Builder} instance.
     */
    @NonNull
    public static ActionCodeSettings.Builder newBuilder() {
        return new ActionCodeSettings.Builder();
    }

    /**
     * Creates an {@link ActionCodeSettings} instance from an empty builder.
     *
     * @return The newly created {@link ActionCodeSettings} instance.
     */
    @NonNull
    public static ActionCodeSettings create() {
        // This skips the null-URL check in Builder.build(), so the result has a null url and every
        // other field at its default.
        return new ActionCodeSettings(new ActionCodeSettings.Builder());
    }

    /**
     * Creates settings from the values of a builder.
     */
    private ActionCodeSettings(ActionCodeSettings.Builder builder) {
        this.url = builder.url;
        this.iOSBundle = builder.iOSBundle;
        // The builder has no App Store id, so builder-made settings always carry null here; only
        // the parcel constructor sets it.
        this.iOSAppStoreId = null;
        this.androidPackageName = builder.androidPackageName;
        this.androidInstallApp = builder.androidInstallApp;
        this.androidMinimumVersion = builder.androidMinimumVersion;
        this.canHandleCodeInApp = builder.canHandleCodeInApp;
        // localeHeader and requestType are not copied, so builder-made settings start with null
        // and 0 until their setters are called.
        this.dynamicLinkDomain = builder.dynamicLinkDomain;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // Every field is written, nulls included, under the same id it is declared with; the
        // reading creator depends on these ids.
        int objHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, getUrl(), false);
        ParcelWriter.writeString(parcel, 2, getIOSBundle(), false);
        ParcelWriter.writeString(parcel, 3, this.iOSAppStoreId, false);
        ParcelWriter.writeString(parcel, 4, getAndroidPackageName(), false);
        ParcelWriter.writeBoolean(parcel, 5, getAndroidInstallApp());
        ParcelWriter.writeString(parcel, 6, getAndroidMinimumVersion(), false);
        ParcelWriter.writeBoolean(parcel, 7, canHandleCodeInApp());
        ParcelWriter.writeString(parcel, 8, this.localeHeader, false);
        ParcelWriter.writeInt(parcel, 9, this.requestType);
        ParcelWriter.writeString(parcel, 10, this.dynamicLinkDomain, false);
        ParcelWriter.finishObjectHeader(parcel, objHeader);
    }

    /**
     * Used when reading from a parcel. Each parameter's id matches its field's id, and values are
     * stored as given with no checks, including a null url.
     */
    @ParcelableSpec.Marker
    public ActionCodeSettings(
            @ParcelableSpec.IdField(id = 1) String url,
            @ParcelableSpec.IdField(id = 2) String iOSBundle,
            @ParcelableSpec.IdField(id = 3) String iOSAppStoreId,
            @ParcelableSpec.IdField(id = 4) String androidPackageName,
            @ParcelableSpec.IdField(id = 5) boolean androidInstallApp,
            @ParcelableSpec.IdField(id = 6) String androidMinimumVersion,
            @ParcelableSpec.IdField(id = 7) boolean canHandleCodeInApp,
            @ParcelableSpec.IdField(id = 8) String localeHeader,
            @ParcelableSpec.IdField(id = 9) int requestType,
            @ParcelableSpec.IdField(id = 10) String dynamicLinkDomain) {
        this.url = url;
        this.iOSBundle = iOSBundle;
        this.iOSAppStoreId = iOSAppStoreId;
        this.androidPackageName = androidPackageName;
        this.androidInstallApp = androidInstallApp;
        this.androidMinimumVersion = androidMinimumVersion;
        this.canHandleCodeInApp = canHandleCodeInApp;
        this.localeHeader = localeHeader;
        this.requestType = requestType;
        this.dynamicLinkDomain = dynamicLinkDomain;
    }

    /**
     * Gets whether the action code link should be handled by the application. This defaults
     * to false.
     *
     * @return {@code true} if the action code link should be handled by the application or
     * {@code false} otherwise.
     */
    public boolean canHandleCodeInApp() {
        return this.canHandleCodeInApp;
    }

    /**
     * Whether the Android application can be installed if not present on the device.
     *
     * @return {@code true} if the Android application can be installed if not present on the device;
     * {@code false} otherwise.
     */
    public boolean getAndroidInstallApp() {
        return this.androidInstallApp;
    }

    /**
     * Gets the minimum Android version for which the action code link should be opened in the
     * application.
     *
     * @return minimum Android version for which the action code link should be opened in the
     * application.
     */
    @Nullable
    public String getAndroidMinimumVersion() {
        return this.androidMinimumVersion;
    }

    /**
     * Gets the Android package name of the application which should handle the action code.
     *
     * @return Android package name of the application which should handle the action code.
     */
    @Nullable
    public String getAndroidPackageName() {
        return this.androidPackageName;
    }

    /**
     * Gets the IOS bundle ID.
     *
     * @return IOS bundle ID.
     */
    @Nullable
    public String getIOSBundle() {
        return this.iOSBundle;
    }

    /**
     * Gets the continue URI associated with this instance.
     *
     * @return continue URI associated with this instance.
     */
    @NonNull
    public String getUrl() {
        return this.url;
    }

    /**
     * The request type for this email link.
     *
     * @return the request type.
     */
    public final int getRequestType() {
        return requestType;
    }

    /**
     * Get the dynamic link domain associated with this instance.
     *
     * @return dynamic link domain associated with this instance.
     */
    @NonNull
    public final String getDynamicLinkDomain() {
        // Returns null if setDynamicLinkDomain was never called on the builder.
        return dynamicLinkDomain;
    }

    /**
     * Get the iOS App Store ID associated with this instance.
     *
     * @return iOS App Store ID associated with this instance.
     */
    @Nullable
    public final String getIOSAppStoreId() {
        return iOSAppStoreId;
    }

    /**
     * @return the locale header
     */
    @NonNull
    public final String getLocaleHeader() {
        // Null until setLocaleHeader is called or a parcel supplies field 8.
        return localeHeader;
    }

    /**
     * Sets the locale header.
     */
    public final void setLocaleHeader(@NonNull String localeHeader) {
        this.localeHeader = localeHeader;
    }

    /**
     * Sets the request type.
     */
    public final void setRequestType(int requestType) {
        // Any int is accepted and is written to the parcel as field 9.
        this.requestType = requestType;
    }


    /**
     * Builder for {@link ActionCodeSettings}.
     */
    public static class Builder {
        /**
         * Unset builder fields stay null or false; only url is required by build().
         */
        private @Nullable
        String androidMinimumVersion;
        private String iOSBundle;
        private String dynamicLinkDomain;
        private String androidPackageName;
        private String url;
        private boolean androidInstallApp;

        /**
         * Same value as the field's default; the link is not handled in the app unless
         * setCanHandleCodeInApp(true) is called.
         */
        private boolean canHandleCodeInApp = false;

        /**
         * Builds a new instance of an {@link ActionCodeSettings}.
         */
        @NonNull
        public ActionCodeSettings build() {
            // Throw an exception when the following is true:
            //     url == null
            if (url == null) {
                // Only the url is checked. Package name, bundle id, minimum version and link
                // domain may all still be null.
                throw new IllegalArgumentException(
                        "Cannot build ActionCodeSettings with null URL. Call #setUrl(String) before calling build()");
            }
            return new ActionCodeSettings(this);
        }

        /**
         * Private, so builders come only from newBuilder().
         */
        private Builder() {
        }

        /**
         * Sets the continue URL.
         *
         * @param url continue URL.
         * @return An {@link ActionCodeSettings.Builder} instance.
         */
        @NonNull
        public Builder setUrl(@NonNull String url) {
            // A null url is accepted here and only rejected when build() is called.
            this.url = url;
            return this;
        }

        /**
         * Sets the Android details.
         *
         * @param packageName        Android package name.
         * @param installIfNotAvailable {@code true} if the Android app should be installed if not available;
         *                           {@code false} otherwise.
         * @param minimumVersion     minimum version.
         * @return An {@link ActionCodeSettings.Builder} instance.
         */
        @NonNull
        public Builder setAndroidAppDetails(@NonNull String packageName,
                                            boolean installIfNotAvailable,
                                            @Nullable String minimumVersion) {
            // All three Android values are replaced together, and minimumVersion may be null.
            this.androidPackageName = packageName;
            this.androidInstallApp = installIfNotAvailable;
            this.androidMinimumVersion = minimumVersion;
            return this;
        }

        /**
         * Sets the iOS bundle ID used for iOS apps to use for handling the action code flow.
         *
         * @param bundleId IOS bundle ID used for handling the action code flow.
         * @return An {@link ActionCodeSettings.Builder} instance.
         */
        @NonNull
        public Builder setIOSBundle(@NonNull String bundleId) {
            this.iOSBundle = bundleId;
            return this;
        }

        /**
         * Sets whether the link should be handled by the app.
         *
         * @param handleCodeInApp {@code true} if the link should be handled by the app;
         *                        {@code false} otherwise.
         * @return An {@link ActionCodeSettings.Builder} instance.
         */
        @NonNull
        public Builder setCanHandleCodeInApp(boolean handleCodeInApp) {
            this.canHandleCodeInApp = handleCodeInApp;
            return this;
        }

        @Keep
        public boolean canHandleCodeInApp() {
            return this.canHandleCodeInApp;
        }

        @Keep
        @NonNull
        public String getDynamicLinkDomain() {
            return this.dynamicLinkDomain;
        }

        @Keep
        @Nullable
        public String getIOSBundle() {
            return this.iOSBundle;
        }

        @NonNull
        public Builder setDynamicLinkDomain(@NonNull String dynamicLinkDomain) {
            this.dynamicLinkDomain = dynamicLinkDomain;
            return this;
        }

        @Keep
        @NonNull
        public String getUrl() {
            return this.url;
        }
    }
}
