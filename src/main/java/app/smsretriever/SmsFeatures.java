/*
 * Named, numbered features that the client calls require. ALL_FEATURES lists all three and is what
 * SmsRetrieverClientImpl reports from getRequiredFeatures2.
 */
package app.smsretriever;

import api.FeatureInfo;

public final class SmsFeatures {
    public static final FeatureInfo SMS_CODE_AUTOFILL = new FeatureInfo("sms_code_autofill", 2L);

    public static final FeatureInfo SMS_RETRIEVE = new FeatureInfo("sms_retrieve", 1L);

    public static final FeatureInfo USER_CONSENT = new FeatureInfo("user_consent", 3L);
    
    public static final FeatureInfo[] ALL_FEATURES = new FeatureInfo[] { SMS_CODE_AUTOFILL, SMS_RETRIEVE, USER_CONSENT };
}
