package app.measurement2;

import android.os.Bundle;

/**
 * Consent for ad storage and analytics storage: each granted (true), denied (false) or not set
 * (null, which counts as granted). Stored as "G1" followed by one character per type: '1' granted,
 * '0' denied, '-' not set; "G1" alone is nothing set.
 */
public final class ConsentSettings {
    public static final ConsentSettings DEFAULT = new ConsentSettings(null, null);

    private final Boolean adStorage;
    private final Boolean analyticsStorage;

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
    }

    /**
     * Sources with a lower number win: -10 manifest defaults, 30 launch parameters, 100 none.
     */
    public static boolean hasPriority(int source, int other) {
        return source <= other;
    }

    public static boolean isGranted(int source, int storedSource) {
        return hasPriority(source, storedSource);
    }

    private static Boolean fromValue(String value) {
        if ("granted".equals(value)) {
            return Boolean.TRUE;
        }
        if ("denied".equals(value)) {
            return Boolean.FALSE;
        }
        return null;
    }

    public static ConsentSettings fromBundle(Bundle bundle) {
        if (bundle == null) {
            return DEFAULT;
        }
        return new ConsentSettings(fromValue(bundle.getString("ad_storage")), fromValue(bundle.getString("analytics_storage")));
    }

    /**
     * The first consent value in the bundle that is neither "granted" nor "denied", or null.
     */
    public static String findInvalidValue(Bundle bundle) {
        for (String key : new String[]{"ad_storage", "analytics_storage"}) {
            String value = bundle.getString(key);
            if (value != null && fromValue(value) == null) {
                return value;
            }
        }
        return null;
    }

    private static Boolean fromChar(char c) {
        return c == '1' ? Boolean.TRUE : c == '0' ? Boolean.FALSE : null;
    }

    public static ConsentSettings parse(String serialized) {
        if (serialized == null || !serialized.startsWith("G1")) {
            return DEFAULT;
        }
        Boolean ad = serialized.length() > 2 ? fromChar(serialized.charAt(2)) : null;
        Boolean analytics = serialized.length() > 3 ? fromChar(serialized.charAt(3)) : null;
        return new ConsentSettings(ad, analytics);
    }

    private static char toChar(Boolean value) {
        return value == null ? '-' : value ? '1' : '0';
    }

    public final String serialize() {
        if (adStorage == null && analyticsStorage == null) {
            return "G1";
        }
        return "G1" + toChar(adStorage) + toChar(analyticsStorage);
    }

    public final String getConsentString() {
        return serialize();
    }

    public final Boolean getPrimaryValue() {
        return adStorage;
    }

    public final Boolean getSecondaryValue() {
        return analyticsStorage;
    }

    public final boolean isAdsAllowed() {
        return adStorage == null || adStorage;
    }

    public final boolean isAnalyticsAllowed() {
        return analyticsStorage == null || analyticsStorage;
    }

    /**
     * Whether analytics storage may be used, so that the app instance id may be kept and sent.
     */
    public final boolean isGranted() {
        return isAnalyticsAllowed();
    }

    public final boolean isValid() {
        return isAnalyticsAllowed();
    }

    /**
     * Denying analytics storage that was allowed before resets the app instance id.
     */
    public final boolean requiresReset(ConsentSettings previous) {
        return !isAnalyticsAllowed() && previous.isAnalyticsAllowed();
    }

    /**
     * These settings, with each value not set here taken from previous.
     */
    public final ConsentSettings mergeWith(ConsentSettings previous) {
        return new ConsentSettings(adStorage != null ? adStorage : previous.adStorage,
                analyticsStorage != null ? analyticsStorage : previous.analyticsStorage);
    }

    public final boolean differsFrom(ConsentSettings other) {
        return !equals(other);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ConsentSettings && serialize().equals(((ConsentSettings) other).serialize());
    }

    @Override
    public final int hashCode() {
        return serialize().hashCode();
    }

    @Override
    public final String toString() {
        return "ad_storage=" + toValue(adStorage) + ", analytics_storage=" + toValue(analyticsStorage);
    }

    private static String toValue(Boolean value) {
        return value == null ? "uninitialized" : value ? "granted" : "denied";
    }
}
