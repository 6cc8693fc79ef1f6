/*
 * Static table of FeatureInfo descriptors, each a name paired with a long version, and
 * ALL_FEATURES gathers the three into one array.
 */
package auth.internal;

import api.FeatureInfo;

public final class AuthFeatures {
    public static final FeatureInfo AUTH_FEATURE = new FeatureInfo("firebase_auth", 11L);
    public static final FeatureInfo AIDL_MIGRATION_FEATURE = new FeatureInfo("firebase_auth_aidl_migration", 1L);
    public static final FeatureInfo MULTI_FACTOR_FEATURE = new FeatureInfo("firebase_auth_multi_factor_auth", 1L);
    public static final FeatureInfo[] ALL_FEATURES = {AUTH_FEATURE, AIDL_MIGRATION_FEATURE, MULTI_FACTOR_FEATURE};
}
