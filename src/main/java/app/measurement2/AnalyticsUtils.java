/*
 * Checks, coerces and reports on the names and values of events, user properties and their
 * parameters, writing failures into the event bundle as "_err", "_ev" and "_el" entries rather
 * than throwing. sanitizeEventParams is the main path: it runs the name checks, then
 * validateParamValue, which recurses through validateBundleParams for item bundles, and then caps
 * the count of custom parameters. Other methods return results to a BundleReceiver under the key
 * "r", read package, permission and certificate data from the platform, parse install referrer
 * URIs and build deferred deep link URLs. onInitialize seeds the counter that generateUniqueId
 * draws from, and hasPermission, validateParamValue and getSecureRandom call checkInitialized
 * first. Limits come partly from config store flags and partly from fixed numbers in the code.
 */
package app.measurement2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import api.PlayServicesUtil;
import api.PlayServicesUtil2;

import app.common.Preconditions;

import app.measurement.BundleReceiver;
import app.measurement.ConfigGateHolderV2;

import annotations2.CollectionUtil;
import annotations2.KeepMarker;

import annotations.Annotated;

import wrappers.PackageInfoSource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import javax.security.auth.x500.X500Principal;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

/**
 * Holds per-instance state for id generation (a seeded counter plus a fallback sequence), a lazily
 * created SecureRandom and a cached service version; the static helpers need no instance.
 */
public final class AnalyticsUtils extends InitOnceBase {
    //
    public static final int NO_ERROR;
    //
    private static final String[] RESERVED_PREFIXES;
    //
    private static final String[] ERROR_PARAM_NAMES;
    //
    private SecureRandom secureRandom;
    //
    private int sequenceCounter;
    //
    private Integer apkVersion = null;
    //
    private final AtomicLong randomIdCounter = new AtomicLong(0L);
    //
    static {
        // NO_ERROR is the zero code every validator returns on success, and setErrorCodeOnce also
        // treats a zero "_err" as no error yet, so the two agree.
        NO_ERROR = 0;
        // validateReservedName rejects any name beginning with one of these prefixes, whatever the
        // reserved and exempt lists say; its loop uses a fixed count of three, so this array must
        // keep exactly three entries.
        RESERVED_PREFIXES = new String[]{"firebase_", "google_", "ga_"};
        // Only the first entry is read, by isNotErrorName.
        ERROR_PARAM_NAMES = new String[]{"_err"};
    }
    //
    public AnalyticsUtils(AppMeasurementImpl analyticsContext) {
        // The base class receives the shared measurement object, reached later through
        // appMeasurement for logging, config, clock and context.
        super(analyticsContext);
    }
    //
    public static boolean isMeasurementServiceEnabled(Context context, boolean unusedFlag) {
        //
        Preconditions.checkNotNull(context);
        // From API 24 the job-based service component is checked, below that the plain service;
        // either way the answer is the enabled flag of the component as declared for this app's
        // package.
        if (Build.VERSION.SDK_INT >= 24) {
            return isServiceEnabled(context, "com.google.android.gms.measurement.AppMeasurementJobService");
        }
        return isServiceEnabled(context, "com.google.android.gms.measurement.AppMeasurementService");
    }
    //
    public static ArrayList<Bundle> conditionalPropertiesToBundles(List<ConditionalUserPropertyParcel> conditionalUserProperties) {
        //
        if (conditionalUserProperties == null) {
            // A null list yields an empty list rather than null, so callers get a list to send
            // even with nothing to report.
            return new ArrayList<>(0);
        }
        //
        ArrayList<Bundle> arrayListBundle = new ArrayList<>(conditionalUserProperties.size());
        // Each property becomes one flat Bundle; the triggerEvent field fills the
        // timed_out_event_* keys and the timedOutEvent field fills the triggered_event_* keys, and
        // any null optional event or params bundle is left out rather than stored as null.
        for (ConditionalUserPropertyParcel conditionalProperty : conditionalUserProperties) {
            //
            Bundle bundle = new Bundle();
            bundle.putString("app_id", conditionalProperty.appId);
            bundle.putString("origin", conditionalProperty.origin);
            bundle.putLong("creation_timestamp", conditionalProperty.creationTimestamp);
            bundle.putString("name", conditionalProperty.value.name);
            BundleUtils.putValue(bundle, conditionalProperty.value.getValue());
            bundle.putBoolean("active", conditionalProperty.active);
            //
            String triggerEventName = conditionalProperty.name;
            if (triggerEventName != null) {
                bundle.putString("trigger_event_name", triggerEventName);
            }
            //
            ConnectionInfo triggerEvent = conditionalProperty.triggerEvent;
            if (triggerEvent != null) {
                bundle.putString("timed_out_event_name", triggerEvent.name);
                EventParams eventParams = conditionalProperty.triggerEvent.params;
                if (eventParams != null) {
                    bundle.putBundle("timed_out_event_params", eventParams.getBundleCopy());
                }
            }
            //
            bundle.putLong("trigger_timeout", conditionalProperty.triggerTimeout);
            //
            ConnectionInfo timedOutEvent = conditionalProperty.timedOutEvent;
            if (timedOutEvent != null) {
                bundle.putString("triggered_event_name", timedOutEvent.name);
                EventParams eventParams2 = conditionalProperty.timedOutEvent.params;
                if (eventParams2 != null) {
                    bundle.putBundle("triggered_event_params", eventParams2.getBundleCopy());
                }
            }
            //
            bundle.putLong("triggered_timestamp", conditionalProperty.value.timestamp);
            bundle.putLong("time_to_live", conditionalProperty.timeToLive);
            //
            ConnectionInfo expiredEvent = conditionalProperty.expiredEvent;
            if (expiredEvent != null) {
                bundle.putString("expired_event_name", expiredEvent.name);
                EventParams eventParams3 = conditionalProperty.expiredEvent.params;
                if (eventParams3 != null) {
                    bundle.putBundle("expired_event_params", eventParams3.getBundleCopy());
                }
            }
            //
            arrayListBundle.add(bundle);
        }
        return arrayListBundle;
    }
    //
    public static boolean isMeasurementReceiverEnabled(Context context) {
        //
        Preconditions.checkNotNull(context);
        try {
            PackageManager packageManager = context.getPackageManager();
            // A missing PackageManager counts as disabled rather than as an error.
            if (packageManager == null) {
                return false;
            }
            // A receiver that cannot be found raises NameNotFoundException, which falls through to
            // false, as does a receiver that is declared but disabled.
            ActivityInfo receiverInfo = packageManager.getReceiverInfo(new ComponentName(context,
                    "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
            if (receiverInfo != null && receiverInfo.enabled) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        return false;
    }
    //
    // Stores the error code only if the bundle carries no error yet.
    public static final boolean setErrorCodeOnce(Bundle behaviorArchive, int errorCode) {
        // getLong returns 0 for an absent key, so an absent "_err" and a stored zero both count as
        // unset; e.g. with "_err" already 5, a call with 3 changes nothing and returns false, so
        // the first error wins.
        if (behaviorArchive.getLong("_err") == 0L) {
            behaviorArchive.putLong("_err", errorCode);
            return true;
        }
        return false;
    }
    //
    @KeepMarker
    public static final boolean isValidGoogleAppId(String appId) {
        //
        Preconditions.checkNotNull(appId);
        //
        return appId.matches("^(1:\\d+:android:[a-f0-9]+|ca-app-pub-.*)$");
    }
    //
    public static MessageDigest getMd5Digest() {
        // The lookup is tried twice and null is returned if MD5 is still unavailable, so callers
        // must handle a null digest.
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                if (messageDigest != null) {
                    return messageDigest;
                }
            } catch (NoSuchAlgorithmException unused) {
            }
        }
        //
        return null;
    }
    //
    // Reads up to the last eight bytes as a little-endian long.
    @KeepMarker
    public static long bytesToLong(byte[] bytes) {
        //
        Preconditions.checkNotNull(bytes);
        //
        int i = 0;
        //
        Preconditions.checkState(bytes.length > 0);
        //
        int byteCount = bytes.length - 1;
        //
        long ret = 0;
        // j walks back from the last byte while i grows by 8, so the last byte is the least
        // significant and at most eight bytes are read; e.g. {0x01, 0x02} gives 0x02 + (0x01 << 8)
        // = 258, and in a ten-byte array the first two bytes are ignored.
        for (int j = byteCount; j >= 0 && j >= bytes.length - 8; j--) {
            // Masking with 0xffL stops a negative byte from sign-extending over the higher bits
            // already summed.
            ret += ((bytes[j] & 0xffL) << i);
            i += 8;
        }
        //
        return ret;
    }
    //
    private Object coerceParamValue(int maxCharCount, Object value, boolean ellipsis, boolean allowBundleArrays) {
        // Null maps to null, as does any unsupported type at the end; sanitizeBundle treats a null
        // result as a value to drop.
        if (value == null) {
            return null;
        }
        if ((value instanceof Long) || (value instanceof Double)) {
            return value;
        }
        // Integral boxes widen to Long and Float widens to Double, so results only ever take the
        // Long, Double, String or Bundle[] forms that putValueInBundle stores.
        if (value instanceof Integer) {
            return Long.valueOf((long) ((Integer) value).intValue());
        }
        if (value instanceof Byte) {
            return Long.valueOf((long) ((Byte) value).byteValue());
        }
        if (value instanceof Short) {
            return Long.valueOf((long) ((Short) value).shortValue());
        }
        if (value instanceof Boolean) {
            // true becomes 1 and false becomes 0.
            return Long.valueOf(((Boolean) value).booleanValue() != true ? (long) 0 : 1);
        }
        if (value instanceof Float) {
            return Double.valueOf(((Float) value).doubleValue());
        }
        if ((value instanceof String) || (value instanceof Character) || (value instanceof CharSequence)) {
            // Text is cut to maxCharCount code points; without ellipsis an over-long string
            // becomes null instead of being shortened.
            return truncateString(String.valueOf(value), maxCharCount, ellipsis);
        }
        // A Bundle[] is also a Parcelable[], so the cast below covers both; each Bundle element is
        // sanitized again, and empty results and non-Bundle elements are dropped.
        if (allowBundleArrays && ((value instanceof Bundle[]) || (value instanceof Parcelable[]))) {
            List bundles = new ArrayList();
            for (Parcelable parcelable : (Parcelable[]) value) {
                if (parcelable instanceof Bundle) {
                    Bundle sanitized = sanitizeBundle((Bundle) parcelable);
                    if (!sanitized.isEmpty()) {
                        bundles.add(sanitized);
                    }
                }
            }
            // The result is a Bundle[], possibly empty, even when the input was a wider
            // Parcelable[].
            return bundles.toArray(new Bundle[bundles.size()]);
        }
        return null;
    }
    //
    private int getMaxParamLength(String propertyName) {
        // Limits by name: "_ldl" allows 2048 code points, "_id" 256, "_lgclid" 100 only while the
        // LONG_GCLID flag is on, and every other name 36; the bare getConfigStore calls fetch the
        // store without using the result.
        if ("_ldl".equals(propertyName)) {
            appMeasurement.getConfigStore();
            return 2048;
        }
        if (!"_id".equals(propertyName)) {
            // With the flag off, "_lgclid" falls through to the default of 36.
            if (appMeasurement.getConfigStore().isFlagEnabled(null, Flags.LONG_GCLID) && "_lgclid".equals(propertyName)) {
                appMeasurement.getConfigStore();
                return 100;
            }
            appMeasurement.getConfigStore();
            return 36;
        }
        appMeasurement.getConfigStore();
        return 256;
    }
    //
    private static boolean isServiceEnabled(Context context, String serviceClassName) {
        // Same lookup as for the receiver but for a service: a missing manager, a component that
        // cannot be found or a disabled one all yield false.
        boolean serviceFound = false;
        //
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, serviceClassName), 0);
            if (serviceInfo != null) {
                if (serviceInfo.enabled) {
                    serviceFound = true;
                }
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        return serviceFound;
    }
    //
    public static boolean startsWithUnderscore(String attr) {
        // Null and empty both give false.
        if (TextUtils.isEmpty(attr)) {
            return false;
        }
        return attr.startsWith("_");
    }
    //
    public static boolean isNotErrorName(String propertyName) {
        // A null name also returns true, since equals(null) is false.
        return !ERROR_PARAM_NAMES[0].equals(propertyName);
    }
    //
    private static boolean matchesAny(String name, String[] candidates) {
        //
        Preconditions.checkNotNull(candidates);
        //
        for (String candidate : candidates) {
            // Delegates to stringsEqual, so a null name matches a null entry in the list.
            if (stringsEqual(name, candidate)) {
                return true;
            }
        }
        //
        return false;
    }
    //
    public static boolean stringsEqual(String s1, String s2) {
        // Two nulls are equal; a null first argument with a non-null second is not, and a non-null
        // first with a null second reaches equals, which returns false.
        if (s1 == null && s2 == null) {
            return true;
        }
        if (s1 == null) {
            return false;
        }
        return s1.equals(s2);
    }
    //
    public static boolean isCustomParamName(String name) {
        Preconditions.checkNotEmpty(name);
        // Names not starting with an underscore count as custom, and so does "_ep"; e.g. "score"
        // and "_ep" count, "_o" does not. This test drives the per-event and per-item custom
        // parameter rules.
        return name.charAt(0) != '_' || name.equals("_ep");
    }
    //
    public final boolean validateReservedName(String typeIdentifier, String[] reservedNames, String[] exemptNames, String name) {
        // Null is logged and rejected before any prefix check.
        if (name == null) {
            appMeasurement.getLogger().getErrorLoggerAlt().log("Name is required and can't be null. Type", typeIdentifier);
            return false;
        }
        Preconditions.checkNotNull(name);
        String[] reservedPrefixes = RESERVED_PREFIXES;
        int reservedPrefixesLength = 3;
        // Prefix rejection runs first and cannot be overridden by exemptNames, so a name with a
        // reserved prefix fails here even if it is listed as exempt.
        for (int i = 0; i < reservedPrefixesLength; i++) {
            String prefix = reservedPrefixes[i];
            if (name.startsWith(prefix)) {
                appMeasurement.getLogger().getErrorLoggerAlt().log("Name starts with reserved prefix. Type, name", typeIdentifier, name);
                return false;
            }
        }
        //
        if (reservedNames != null) {
            // A name in reservedNames passes only when exemptNames is non-null and also contains
            // it.
            if (matchesAny(name, reservedNames)) {
                if (exemptNames == null || !matchesAny(name, exemptNames)) {
                    appMeasurement.getLogger().getErrorLoggerAlt().log("Name is reserved. Type, name", typeIdentifier, name);
                    return false;
                }
            }
        }
        return true;
    }
    //
    public final boolean validateNameLength(String typeIdentifier, int maxLength, String name) {
        if (name == null) {
            appMeasurement.getLogger().getErrorLoggerAlt().log("Name is required and can't be null. Type", typeIdentifier);
            return false;
        }
        //
        int lengthCodePoints = name.codePointCount(0, name.length());
        //
        if (lengthCodePoints > maxLength) {
            // Counting code points means a supplementary character, two chars long, counts as one
            // toward maxLength.
            appMeasurement.getLogger().getErrorLoggerAlt().log("Name is too long. Type, maximum supported length, name", typeIdentifier, maxLength, name);
            return false;
        }
        return true;
    }
    //
    public final int validateEventName(String eventName) {
        int ret;
        // Checks run in the order syntax, reserved names, length, and the first failure picks the
        // code: 2 for syntax or length, 13 for a reserved name, so a reserved name of bad length
        // reports 13.
        if (!isLetterOrUnderscoreStartedName("event", eventName)) {
            ret = 2;
        } else if (!validateReservedName("event", EventNames.RESERVED, EventNames.EXEMPT, eventName)) {
            ret = 13;
        } else {
            appMeasurement.getConfigStore();
            //
            int maxEventBytes = 40;
            // Event names allow up to 40 code points; maxEventBytes counts code points, not bytes.
            if (!validateNameLength("event", maxEventBytes, eventName)) {
                ret = 2;
            } else {
                ret = NO_ERROR;
            }
        }
        return ret;
    }
    //
    public final int validateUserPropertyName(String propertyName) {
        int ret;
        // Same order as validateEventName with codes 6 and 15; user properties have a reserved
        // list but no exempt list.
        if (!isLetterOrUnderscoreStartedName("user property", propertyName)) {
            ret = 6;
        } else if (!validateReservedName("user property", UserPropertyNames.RESERVED, null, propertyName)) {
            ret = 15;
        } else {
            //
            appMeasurement.getConfigStore();
            //
            int maxPropNameBytes = 24;
            // User property names allow at most 24 code points.
            if (!validateNameLength("user property", maxPropNameBytes, propertyName)) {
                ret = 6;
            } else {
                ret = NO_ERROR;
            }
        }
        return ret;
    }
    //
    public final int validateEventParamName(String paramName) {
        int ret;
        // Names here must start with a letter, so "_x" fails with 3; no reserved list is given, so
        // code 14 comes only from the reserved prefixes.
        if (!isLetterStartedName("event param", paramName)) {
            ret = 3;
        } else if (!validateReservedName("event param", null, null, paramName)) {
            ret = 14;
        } else {
            //
            appMeasurement.getConfigStore();
            //
            int maxParamNameBytes = 40;
            // Up to 40 code points, as for event names.
            if (!validateNameLength("event param", maxParamNameBytes, paramName)) {
                ret = 3;
            } else {
                ret = NO_ERROR;
            }
        }
        return ret;
    }
    //
    // Like validateEventParamName, but the name may also start with an underscore.
    public final int validateEventParamNameLenient(String paramName) {
        int ret;
        //
        if (!isLetterOrUnderscoreStartedName("event param", paramName)) {
            ret = 3;
        } else if (!validateReservedName("event param", null, null, paramName)) {
            ret = 14;
        } else {
            //
            appMeasurement.getConfigStore();
            //
            int maxParamNameBytes = 40;
            if (!validateNameLength("event param", maxParamNameBytes, paramName)) {
                ret = 3;
            } else {
                ret = NO_ERROR;
            }
        }
        return ret;
    }
    //
    public final boolean isNestedValue(Object keyedValue) {
        // ArrayList is tested as a class, so other List types are not treated as nested here.
        return (keyedValue instanceof Parcelable[]) || (keyedValue instanceof ArrayList) || (keyedValue instanceof Bundle);
    }
    //
    public final boolean isValueWithinLength(String typeIdentifier, String key, int maxLength, Object value) {
        //
        if (value == null) {
            // Null counts as within length.
            return true;
        }
        //
        if (!(value instanceof Long) && !(value instanceof Float) && !(value instanceof Integer) && !(value instanceof Byte) && !(value instanceof Short) && !(value instanceof Boolean) && !(value instanceof Double)) {
            // Numbers and booleans pass with no length check; any value that is neither numeric,
            // boolean nor text, such as a Bundle or an array, returns false, which
            // validateParamValue uses to route nested values to its item checks.
            if (!(value instanceof String) && !(value instanceof Character) && !(value instanceof CharSequence)) {
                return false;
            }
            //
            String stringValue = String.valueOf(value);
            //
            int length = stringValue.codePointCount(0, stringValue.length());
            //
            if (length > maxLength) {
                //
                appMeasurement.getLogger().getWarnLoggerNoStack().log("Value is too long; discarded. Value kind, name, value length", typeIdentifier, key, stringValue.length());
                //
                return false;
            }
        }
        //
        return true;
    }
    //
    public final void validateBundleParams(String appIdString, String eventName, String bundleName, Bundle bundleToBeFickled, List<String> eventParamsExemptToNameValidation, boolean nameShouldBeValidated) {
        // A null bundle is left alone with nothing reported.
        if (bundleToBeFickled == null) {
            return;
        }
        //
        appMeasurement.getConfigStore();
        //
        TreeSet<String> sortedParamNames = new TreeSet<String>(bundleToBeFickled.keySet());
        // Iterating a sorted copy of the keys gives a stable order and lets the loop remove
        // entries from the bundle without disturbing the iteration.
        int bundleCustomParamsCount = 0;
        for (String paramName : sortedParamNames) {
            int error;
            // Exempt names skip both name checks; otherwise the strict letter-first check runs
            // only when nameShouldBeValidated is set, and the lenient check runs after it.
            if (eventParamsExemptToNameValidation != null && eventParamsExemptToNameValidation.contains(paramName)) {
                error = NO_ERROR;
            } else {
                error = nameShouldBeValidated ? validateEventParamName(paramName) : NO_ERROR;
                if (error == NO_ERROR) {
                    error = validateEventParamNameLenient(paramName);
                }
            }
            //
            if (error != NO_ERROR) {
                // The error code and "_ev" are written into the item bundle itself, and only a
                // syntax error (code 3) passes the name as the suspect value, which records its
                // length as "_el".
                setErrorWithParam(bundleToBeFickled, error, paramName, paramName, ((error == 3) ? paramName : null));
                bundleToBeFickled.remove(paramName);
                continue;
            }
            //
            int valueError;
            // Items may not hold further nested values: any Bundle, ArrayList or Parcelable[]
            // inside an item is dropped with code 22.
            if (isNestedValue(bundleToBeFickled.get(paramName))) {
                appMeasurement.getLogger().getWarnLoggerNoStack().log("Nested Bundle parameters are not allowed; discarded. event name, param name, child param name", eventName, bundleName, paramName);
                valueError = 22;
            } else {
                // isCustomEvent is false here, so validateParamValue does not recurse into deeper
                // items.
                valueError = validateParamValue(appIdString, eventName, paramName, bundleToBeFickled.get(paramName), bundleToBeFickled, eventParamsExemptToNameValidation, nameShouldBeValidated, false);
            }
            //
            if (valueError != NO_ERROR && !"_ev".equals(paramName)) {
                // An invalid value under the key "_ev" is kept, since setErrorWithParam writes
                // that key itself; for every other key the value is recorded and removed.
                Object errorSuspectValue = bundleToBeFickled.get(paramName);
                setErrorWithParam(bundleToBeFickled, valueError, paramName, paramName, errorSuspectValue);
                bundleToBeFickled.remove(paramName);
                continue;
            }
            //
            // Items may not carry any custom parameter.
            if (isCustomParamName(paramName) && !matchesAny(paramName, ParamNames.ITEM_PARAMS) && ++bundleCustomParamsCount > 0) {
                // The pre-increment makes the count at least 1, so the third condition always
                // holds: every custom name not in ParamNames.ITEM_PARAMS is logged, gets code 23
                // if no error is set yet, and is removed.
                appMeasurement.getLogger().getErrorLoggerAlt().log("Item cannot contain custom parameters", appMeasurement.getFormatter().formatEventName(eventName), appMeasurement.getFormatter().formatBundle(bundleToBeFickled));
                setErrorCodeOnce(bundleToBeFickled, 23);
                bundleToBeFickled.remove(paramName);
            }
        }
    }
    //
    @EnsuresNonNull({"this.apkVersion"})
    public final int getApkVersion() {
        // The version is read once and cached divided by 1000; e.g. a reported 12345678 is stored
        // as 12345, and later calls return the cached value even if the installed version changes.
        if (apkVersion == null) {
            apkVersion = PlayServicesUtil2.getInstance().getPlayServicesVersion(appMeasurement.getContext()) / 1000;
        }
        return apkVersion;
    }
    //
    public final int checkGmsVersion(int gmsArbitraryEventCodeVersion) {
        // The argument is not passed on; the check uses the library's own version code constant.
        return PlayServicesUtil2.getInstance().getClientErrorCode(appMeasurement.getContext(), PlayServicesUtil.GOOGLE_PLAY_SERVICES_VERSION_CODE);
    }
    //
    @Override
    @Annotated
    public final void onInitialize() {
        ensureInitialized();
        //
        SecureRandom secureRandom = new SecureRandom();
        // Zero is avoided as a seed because generateUniqueId treats a zero counter as unseeded;
        // after two zero draws only a warning is logged, the counter stays 0 and generateUniqueId
        // uses its Random fallback.
        long secureRandomSeedLong = secureRandom.nextLong();
        if (secureRandomSeedLong == 0L) {
            // Try again.
            secureRandomSeedLong = secureRandom.nextLong();
            if (secureRandomSeedLong == 0L) {
                appMeasurement.getLogger().getWarnLogger().log("Utils falling back to Random for random id");
            }
        }
        randomIdCounter.set(secureRandomSeedLong);
    }
    //
    @Annotated
    public final boolean hasPermission(String permission) {
        //
        checkInitialized();
        //
        int permResult = PackageInfoSource.get(appMeasurement.getContext()).checkPermission(permission);
        // The permission is checked through PackageInfoSource for the app context; a denial is
        // logged at debug level only.
        if (permResult == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        appMeasurement.getLogger().getDebugLogger().log("Permission not granted", permission);
        return false;
    }
    //
    @Annotated
    public final void addEngagementTime(Bundle bundle, long engagementTimeAddend) {
        // getLong gives 0 when "_et" is absent, so the addend is stored as is; an existing value
        // is warned about but still summed, e.g. 100 already present plus 50 stores 150.
        long engagementTime = bundle.getLong("_et");
        if (engagementTime != 0L) {
            appMeasurement.getLogger().getWarnLogger().log("Params already contained engagement", engagementTime);
        }
        //
        engagementTime += engagementTimeAddend;
        //
        bundle.putLong("_et", engagementTime);
    }
    //
    public final Object coerceUserPropertyValue(String name, Object value) {
        // "_ldl" values are cut to 2048 code points with "..." added; other user property values
        // over their limit (36, or 256 for "_id") become null instead. Bundle arrays are never
        // accepted here.
        if ("_ldl".equals(name)) {
            return coerceParamValue(getMaxParamLength(name), value, true, false);
        }
        return coerceParamValue(getMaxParamLength(name), value, false, false);
    }
    //
    public final void sendStringResult(BundleReceiver wrapper, String result) {
        //
        Bundle bundle = new Bundle();
        //
        bundle.putString("r", result);
        //
        try {
            // The receiver gets the value under "r"; a RemoteException is logged and not rethrown,
            // so the caller goes on even when the result was not delivered.
            wrapper.onBundleReceived(bundle);
        } catch (RemoteException e) {
            appMeasurement.getLogger().getWarnLogger().log("Error returning string value to wrapper", e);
        }
    }
    //
    public final void putValueInBundle(Bundle bundle, String name, Object v) {
        //
        if (bundle == null) {
            // A null target is ignored without logging.
            return;
        }
        //
        if (v instanceof Long) {
            bundle.putLong(name, ((Long) v).longValue());
        } else if (v instanceof String) {
            bundle.putString(name, String.valueOf(v));
        } else if (v instanceof Double) {
            bundle.putDouble(name, ((Double) v).doubleValue());
        } else if (v instanceof Bundle[]) {
            // Only Long, String, Double and Bundle[] are stored, the forms coerceParamValue
            // produces; any other type, or null, is skipped and logged, and only when name is
            // non-null.
            bundle.putParcelableArray(name, (Bundle[]) v);
        } else if (name != null) {
            //
            String valueClassSimpleName = (v != null) ? v.getClass().getSimpleName() : null;
            //
            appMeasurement.getLogger().getWarnLoggerNoStack().log("Not putting event parameter. Invalid value type. name, type", appMeasurement.getFormatter().formatParamName(name), valueClassSimpleName);
        }
    }
    //
    public final void sendLongResult(BundleReceiver wrapper, long result) {
        //
        Bundle bundle = new Bundle();
        //
        bundle.putLong("r", result);
        //
        try {
            // Same wrapping and error handling as the string sender.
            wrapper.onBundleReceived(bundle);
        } catch (RemoteException e) {
            appMeasurement.getLogger().getWarnLogger().log("Error returning long value to wrapper", e);
        }
    }
    //
    public final void logErrorEvent(EventCallback2 sdk, String appIdString, int errorCode, String paramErrorName, String paramValue, int valueLength, boolean useCallback) {
        //
        Bundle bundle = new Bundle();
        // The bundle is new and has no error yet, so setErrorCodeOnce stores errorCode here.
        setErrorCodeOnce(bundle, errorCode);
        //
        if (!TextUtils.isEmpty(paramErrorName) && !TextUtils.isEmpty(paramValue)) {
            // The offending name or value is stored under the key paramErrorName only when both it
            // and paramValue are non-empty.
            bundle.putString(paramErrorName, paramValue);
        }
        if (errorCode == 6 || errorCode == 7 || errorCode == 2) {
            // For codes 6, 7 and 2 the length argument is also stored as "_el".
            bundle.putLong("_el", valueLength);
        }
        if (useCallback) {
            // With useCallback the "_err" event goes to the given callback for appIdString;
            // otherwise it is logged with origin "auto" through the service manager once the
            // measurement object is initialized.
            sdk.onEvent(appIdString, "_err", bundle);
            return;
        }
        //
        appMeasurement.ensureInitialized();
        appMeasurement.getServiceManager().logEvent("auto", "_err", bundle);
    }
    //
    public final void sendIntResult(BundleReceiver wrapper, int result) {
        //
        Bundle bundle = new Bundle();
        //
        bundle.putInt("r", result);
        //
        try {
            // Same wrapping under "r"; a RemoteException only logs.
            wrapper.onBundleReceived(bundle);
        } catch (RemoteException e) {
            appMeasurement.getLogger().getWarnLogger().log("Error returning int value to wrapper", e);
        }
    }
    //
    public final void sendByteArrayResult(BundleReceiver wrapper, byte[] result) {
        //
        Bundle bundle = new Bundle();
        //
        bundle.putByteArray("r", result);
        //
        try {
            // Same wrapping under "r"; a RemoteException only logs.
            wrapper.onBundleReceived(bundle);
        } catch (RemoteException e) {
            appMeasurement.getLogger().getWarnLogger().log("Error returning byte array to wrapper", e);
        }
    }
    //
    public final void sendBooleanResult(BundleReceiver wrapper, boolean result) {
        //
        Bundle bundle = new Bundle();
        //
        bundle.putBoolean("r", result);
        //
        try {
            // Same wrapping under "r"; a RemoteException only logs.
            wrapper.onBundleReceived(bundle);
        } catch (RemoteException e) {
            appMeasurement.getLogger().getWarnLogger().log("Error returning boolean value to wrapper", e);
        }
    }
    //
    @KeepMarker
    public final boolean isAndroidDebugCertificate(Context context, String appIdString) {
        //
        X500Principal androidDebugCertX500 = new X500Principal("CN=Android Debug,O=Android,C=US");
        //
        try {
            // Reads the installed package's first signature, parses it as an X.509 certificate and
            // compares its subject with the standard Android debug subject.
            PackageInfo packageInfo = PackageInfoSource.get(context).getPackageInfo(appIdString, 64);
            if (packageInfo != null) {
                Signature[] signatures = packageInfo.signatures;
                if (signatures != null) {
                    if (signatures.length > 0) {
                        Signature sign = signatures[0];
                        InputStream signInputStream = new ByteArrayInputStream(sign.toByteArray());
                        CertificateFactory certFactory509 = CertificateFactory.getInstance("X.509");
                        X509Certificate x509InstalledPackageCertificate = (X509Certificate) certFactory509.generateCertificate(signInputStream);
                        X500Principal installedPackageX500 = x509InstalledPackageCertificate.getSubjectX500Principal();
                        return installedPackageX500.equals(androidDebugCertX500);
                    }
                }
            }
        } catch (CertificateException e) {
            appMeasurement.getLogger().getErrorLogger().log("Error obtaining certificate", e);
        } catch (PackageManager.NameNotFoundException e3) {
            appMeasurement.getLogger().getErrorLogger().log("Package name not found", e3);
        }
        // Only a successfully parsed certificate can give false; a missing package info, a missing
        // or empty signature array, a certificate error or an unknown package all reach this line
        // and return true.
        return true;
    }
    //
    @Annotated
    public final int validateParamValue(
            String appIdString,
            String eventName,
            String paramName,
            Object value,
            Bundle bundle,
            List<String> eventParamsExemptToNameValidation,
            boolean nameSyntaxEnforcement,
            boolean isCustomEvent
    ) {
        //
        checkInitialized();
        //
        int error = NO_ERROR;
        //
        if (isNestedValue(value)) {
            // Nested values (Bundle, ArrayList, Parcelable[]) are refused with 21 unless the event
            // allows them, then with 20 unless the name is in ParamNames.ARRAY_PARAMS.
            if (!isCustomEvent) {
                return 21;
            }
            //
            if (!matchesAny(paramName, ParamNames.ARRAY_PARAMS)) {
                return 20;
            }
            // The callback handler is initialized and checked before its state is read; when it
            // reports the service available and the cached service version is below 200900, the
            // value is refused with 25.
            MeasurementServiceClient2 serviceClient = appMeasurement.getCallbackHandler();
            //
            serviceClient.ensureInitialized();
            serviceClient.checkInitialized();
            //
            if (serviceClient.isServiceAvailable() && serviceClient.appMeasurement.getUtils().getApkVersion() < 200900) {
                return 25;
            }
            appMeasurement.getConfigStore();
            //
            int maxAllowedItemCount = 200;
            //
            int itemCount = 0;
            //
            if (value instanceof Parcelable[]) {
                // A single Bundle leaves itemCount at 0, so only arrays and lists can exceed the
                // cap of 200.
                itemCount = ((Parcelable[]) value).length;
            } else if (value instanceof ArrayList) {
                itemCount = ((ArrayList) value).size();
            }
            //
            if (itemCount > maxAllowedItemCount) {
                // Over the cap, error 17 is set but the parameter is kept: the bundle gets a copy
                // of the first 200 items under the same name, while value, the original object, is
                // what the later checks still see.
                appMeasurement.getLogger().getWarnLoggerNoStack().log("Parameter array is too long; discarded. Value kind, name, array length", "param", paramName, itemCount);
                error = 17;
                // Keep only the allowed number of items.
                appMeasurement.getConfigStore();
                if (value instanceof Parcelable[]) {
                    if (((Parcelable[]) value).length > maxAllowedItemCount) {
                        // Arrays.copyOf keeps the first maxAllowedItemCount elements; e.g. 250
                        // items become items 0 to 199.
                        bundle.putParcelableArray(paramName, Arrays.copyOf((Parcelable[]) value, maxAllowedItemCount));
                    }
                } else if (value instanceof ArrayList) {
                    if (((ArrayList) value).size() > maxAllowedItemCount) {
                        bundle.putParcelableArrayList(paramName, new ArrayList(((ArrayList) value).subList(0, maxAllowedItemCount)));
                    }
                }
            }
        }
        //
        int stringLimitReference;
        // && binds tighter than ||, so the 256 limit applies when the parameter name starts with
        // an underscore, or when the LONG_UNDERSCORE_PARAMS flag is on and the event name does;
        // otherwise text is capped at 100 code points.
        if (appMeasurement.getConfigStore().isFlagEnabled(appIdString, Flags.LONG_UNDERSCORE_PARAMS) && startsWithUnderscore(eventName) || startsWithUnderscore(paramName)) {
            appMeasurement.getConfigStore();
            stringLimitReference = 256;
        } else {
            appMeasurement.getConfigStore();
            stringLimitReference = 100;
        }
        boolean valueLengthInBounds = isValueWithinLength("param", paramName, stringLimitReference, value);
        // Null, numbers, booleans and short text end here, returning 0 or the 17 set above.
        if (valueLengthInBounds) {
            return error;
        }
        // What reaches here is long text or a non-scalar value; only custom events may carry
        // Bundle, Parcelable[] or ArrayList values, and each item bundle is cleaned in place by
        // validateBundleParams.
        if (isCustomEvent) {
            if (value instanceof Bundle) {
                validateBundleParams(appIdString, eventName, paramName, (Bundle) value, eventParamsExemptToNameValidation, nameSyntaxEnforcement);
                return error;
            }
            if (value instanceof Parcelable[]) {
                Parcelable[] itemArray = (Parcelable[]) value;
                for (Parcelable itemParcel : itemArray) {
                    if (!(itemParcel instanceof Bundle)) {
                        appMeasurement.getLogger().getWarnLoggerNoStack().log("All Parcelable[] elements must be of type Bundle. Value type, name", itemParcel.getClass(), paramName);
                        // One non-Bundle element stops the scan with 4; items before it have
                        // already been cleaned.
                        return 4;
                    }
                    validateBundleParams(appIdString, eventName, paramName, (Bundle) itemParcel, eventParamsExemptToNameValidation, nameSyntaxEnforcement);
                }
                return error;
            } else if (value instanceof ArrayList) {
                ArrayList itemArrayList = (ArrayList) value;
                int arraySize = itemArrayList.size();
                for (int i = 0; i < arraySize; i++) {
                    Object itemParcel = itemArrayList.get(i);
                    if (!(itemParcel instanceof Bundle)) {
                        // A null list element is reported with the text "null" instead of a class.
                        appMeasurement.getLogger().getWarnLoggerNoStack().log("All ArrayList elements must be of type Bundle. Value type, name", (itemParcel != null) ? itemParcel.getClass() : "null", paramName);
                        return 4;
                    }
                    validateBundleParams(appIdString, eventName, paramName, (Bundle) itemParcel, eventParamsExemptToNameValidation, nameSyntaxEnforcement);
                }
                return error;
            }
        }
        //
        return 4;
    }
    //
    public final byte[] marshallParcelable(Parcelable parcelable) {
        //
        if (parcelable == null) {
            return null;
        }
        // Parcel.obtain takes a pooled parcel; the finally block recycles it even when
        // writeToParcel throws.
        Parcel obtained = Parcel.obtain();
        //
        byte[] bytes;
        try {
            parcelable.writeToParcel(obtained, 0);
            bytes = obtained.marshall();
        } finally {
            obtained.recycle();
        }
        return bytes;
    }
    //
    public final boolean isStoredAppInstanceId(String appInstanceIdSuspect) {
        //
        if (TextUtils.isEmpty(appInstanceIdSuspect)) {
            // Null or empty ids never match.
            return false;
        }
        //
        String storedAppInstanceId = appMeasurement.getConfigStore().getDebugAppName();
        appMeasurement.ensureInitialized();
        // The id is compared against the config store's getDebugAppName value.
        return storedAppInstanceId.equals(appInstanceIdSuspect);
    }
    //
    public final void sendBundleResult(BundleReceiver wrapper, Bundle bundle) {
        //
        Bundle result = bundle;
        //
        try {
            // The caller's bundle is passed unwrapped, unlike the other senders, which wrap the
            // value under "r".
            wrapper.onBundleReceived(result);
        } catch (RemoteException e) {
            appMeasurement.getLogger().getWarnLogger().log("Error returning bundle value to wrapper", e);
        }
    }
    //
    public final void sendBundleListResult(BundleReceiver wrapper, ArrayList<Bundle> result) {
        //
        Bundle bundle = new Bundle();
        //
        bundle.putParcelableArrayList("r", result);
        //
        try {
            // The list is wrapped under "r"; a RemoteException only logs.
            wrapper.onBundleReceived(bundle);
        } catch (RemoteException e) {
            appMeasurement.getLogger().getWarnLogger().log("Error returning bundle list to wrapper", e);
        }
    }
    //
    public final URL buildDeferredDeepLinkUrl(long ignored, String packageName, String adId, long retryCount) {
        //
        try {
            // Both ids must be non-empty. The URL is the base from getDeferredDeepLinkBase
            // followed by id_type, sdk_version ("v", the fixed number, a dot, then
            // getApkVersion()), rdid, bundleid and retry query parameters, in that order.
            Preconditions.checkNotEmpty(adId);
            Preconditions.checkNotEmpty(packageName);
            //
            String baseUrl = String.format(
                    getDeferredDeepLinkBase() + "?id_type=adid&sdk_version=%s&rdid=%s&bundleid=%s&retry=%s",
                    String.format("v%s.%s", Long.valueOf(42004L), Integer.valueOf(getApkVersion())),
                    adId,
                    packageName,
                    Long.valueOf(retryCount));
            //
            if (packageName.equals(appMeasurement.getConfigStore().getDebugDeeplink())) {
                // The test flag is appended only when packageName equals the config's debug deep
                // link value.
                baseUrl = baseUrl.concat("&ddl_test=1");
            }
            //
            URL returnUrl = new URL(baseUrl);
            //
            return returnUrl;
        } catch (MalformedURLException | IllegalArgumentException e) {
            // A malformed URL or a formatting or argument failure is logged and gives null, so
            // callers must expect no URL.
            appMeasurement.getLogger().getErrorLogger().log("Failed to create BOW URL for Deferred Deep Link. exception", e.getMessage());
            return null;
        }
    }
    //
    public final Object coerceEventParamValue(String paramName, Object paramValue) {
        //
        boolean override = "_ev".equals(paramName);
        //
        int maxParamNameLength = 256;
        // "_ev" keeps up to 256 code points with "..." added; underscore names get 256 and other
        // names 100, both without ellipsis, so an over-long value there becomes null and
        // sanitizeBundle drops it.
        if (override) {
            appMeasurement.getConfigStore();
            return coerceParamValue(256, paramValue, true, true);
        }
        if (startsWithUnderscore(paramName)) {
            appMeasurement.getConfigStore();
        } else {
            appMeasurement.getConfigStore();
            maxParamNameLength = 100;
        }
        return coerceParamValue(maxParamNameLength, paramValue, false, true);
    }
    //
    public final Bundle sanitizeBundle(Bundle attributes) {
        Bundle sanitizedAttrs = new Bundle();
        if (attributes == null) {
            // A null input gives an empty bundle, never null.
            return sanitizedAttrs;
        }
        for (String attrKey : attributes.keySet()) {
            // Values are coerced one at a time; nested Bundle arrays recurse through
            // coerceParamValue back into this method, and a null result is logged and left out.
            Object attrNewValue = coerceEventParamValue(attrKey, attributes.get(attrKey));
            if (attrNewValue == null) {
                appMeasurement.getLogger().getWarnLoggerNoStack().log("Param value can't be null", appMeasurement.getFormatter().formatParamName(attrKey));
            } else {
                putValueInBundle(sanitizedAttrs, attrKey, attrNewValue);
            }
        }
        return sanitizedAttrs;
    }
    //
    public final Bundle sanitizeEventParams(String appIdString, String eventName, Bundle eventParams, List<String> eventParamsExemptToNameValidation, boolean nestedParamSupportEnabled) {
        //
        boolean shouldValidateParamValueAlt = matchesAny(eventName, EventNames.CONDITIONAL);
        // Checks read from eventParams while removals and fixes go to this copy, so the key set
        // being iterated is never changed and the caller's bundle stays untouched.
        Bundle fickledParams = new Bundle(eventParams);
        //
        // Validate event params and remove invalid ones.
        int paramCountAllowed = appMeasurement.getConfigStore().getMaxEventParams();
        // Counts only custom names that passed validation, compared against the config's
        // getMaxEventParams.
        int customParamCount = 0;
        //
        Set<String> overmutableListing;
        // With SORTED_EVENT_PARAMS on, names are visited in sorted order, which decides which
        // custom params survive the cap; otherwise the bundle's own key order is used.
        if (appMeasurement.getConfigStore().isFlagEnabled(appIdString, Flags.SORTED_EVENT_PARAMS)) {
            overmutableListing = new TreeSet<>(eventParams.keySet());
        } else {
            overmutableListing = eventParams.keySet();
        }
        for (String paramName : overmutableListing) {
            int bundleErrorCode;
            if (eventParamsExemptToNameValidation != null && eventParamsExemptToNameValidation.contains(paramName)) {
                bundleErrorCode = NO_ERROR;
            } else {
                // nestedParamSupportEnabled also switches on the strict letter-first name check.
                if (nestedParamSupportEnabled) {
                    bundleErrorCode = validateEventParamName(paramName);
                } else {
                    bundleErrorCode = NO_ERROR;
                }
                if (bundleErrorCode == NO_ERROR) {
                    bundleErrorCode = validateEventParamNameLenient(paramName);
                }
            }
            if (bundleErrorCode != NO_ERROR) {
                String invalidParamSuspectValue = (bundleErrorCode == 3 ? paramName : null);
                // Only code 3 passes the name as suspect value, recording its length as "_el".
                setErrorWithParam(fickledParams, bundleErrorCode, paramName, paramName, invalidParamSuspectValue);
                fickledParams.remove(paramName);
                continue;
            }
            //
            int paramErrorCode = validateParamValue(appIdString, eventName, paramName, eventParams.get(paramName), fickledParams, eventParamsExemptToNameValidation, nestedParamSupportEnabled, shouldValidateParamValueAlt);
            // 17 keeps the parameter, since validateParamValue already put the shortened array
            // into the copy; the Boolean false given as suspect value is not text, so no "_el" is
            // written.
            if (paramErrorCode == 17) {
                setErrorWithParam(fickledParams, 17, paramName, paramName, false);
            } else if (paramErrorCode != NO_ERROR && false == "_ev".equals(paramName)) {
                // For a nested value in an event that disallows it (21), "_ev" names the event
                // rather than the parameter; an invalid "_ev" value is never removed.
                String errorName = paramErrorCode == 21 ? eventName : paramName;
                setErrorWithParam(fickledParams, paramErrorCode, errorName, paramName, eventParams.get(paramName));
                fickledParams.remove(paramName);
                continue;
            }
            if (isCustomParamName(paramName)) {
                //
                customParamCount++;
                //
                if (customParamCount > paramCountAllowed) {
                    // Once the count passes the limit, each further custom param is dropped and
                    // code 5 is set if no earlier error exists; e.g. with a limit of 25 the 26th
                    // and later custom names are removed.
                    String errorMessage = new StringBuilder(48).append("Event can't contain more than ").append(paramCountAllowed).append(" params").toString();
                    appMeasurement.getLogger().getErrorLoggerAlt().log(errorMessage, appMeasurement.getFormatter().formatEventName(eventName), appMeasurement.getFormatter().formatBundle(eventParams));
                    setErrorCodeOnce(fickledParams, 5);
                    fickledParams.remove(paramName);
                }
            }
        }
        return fickledParams;
    }
    //
    public final void truncateEventParams(EventRecord eventRecord, int maxParamCount) {
        // Same cap as in sanitizeEventParams, applied to an existing record and always in sorted
        // order: custom names beyond maxParamCount are removed from eventRecord.params in place.
        Set<String> overmutableParamNames = new TreeSet<String>(eventRecord.params.keySet());
        int customParamCount = 0;
        for (String paramName : overmutableParamNames) {
            if (isCustomParamName(paramName)) {
                //
                customParamCount++;
                if (customParamCount > maxParamCount) {
                    appMeasurement.getLogger().getErrorLoggerAlt().log(
                            ("Event can't contain more than " + maxParamCount + " params"),
                            appMeasurement.getFormatter().formatEventName(eventRecord.name),
                            appMeasurement.getFormatter().formatBundle(eventRecord.params)
                    );
                    //
                    setErrorCodeOnce(eventRecord.params, 5);
                    //
                    eventRecord.params.remove(paramName);
                }
            }
        }
    }
    //
    public final void putMissingParams(Bundle bundle, Bundle defaults) {
        //
        if (defaults == null) {
            // A null defaults bundle leaves bundle unchanged.
            return;
        }
        for (String param : defaults.keySet()) {
            // Existing keys win; defaults are added through putValueInBundle, so values of
            // unsupported types are skipped with a warning.
            if (!bundle.containsKey(param)) {
                //
                AnalyticsUtils o = appMeasurement.getUtils();
                o.putValueInBundle(bundle, param, defaults.get(param));
            }
        }
    }
    //
    public final boolean validateAppIdConfig(String googleAppId, String qualifiedAppIdSuspect, String appIdEntrySuspect) {
        //
        if (!TextUtils.isEmpty(googleAppId)) {
            // A non-empty googleAppId decides alone; an invalid one rejects the config, and the
            // log is written only in debug mode.
            if (!isValidGoogleAppId(googleAppId)) {
                if (appMeasurement.isDebugEnabled()) {
                    appMeasurement.getLogger().getErrorLoggerAlt().log("Invalid google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI. provided id", TaggedLogger2.wrapString(googleAppId));
                }
                return false;
            }
        } else {
            ConfigGateHolderV2.initialize();
            // With no googleAppId, qualifiedAppIdSuspect is required and must pass
            // isValidGoogleAppId, unless the ADMOB_APP_ID_CHECK flag is on and appIdEntrySuspect
            // is non-empty, in which case the config is accepted.
            if (!appMeasurement.getConfigStore().isFlagEnabled(null, Flags.ADMOB_APP_ID_CHECK) || TextUtils.isEmpty(appIdEntrySuspect)) {
                //
                if (TextUtils.isEmpty(qualifiedAppIdSuspect)) {
                    if (appMeasurement.isDebugEnabled()) {
                        appMeasurement.getLogger().getErrorLoggerAlt().log("Missing google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI");
                    }
                    return false;
                }
                //
                if (!isValidGoogleAppId(qualifiedAppIdSuspect)) {
                    appMeasurement.getLogger().getErrorLoggerAlt().log("Invalid admob_app_id. Analytics disabled.", TaggedLogger2.wrapString(qualifiedAppIdSuspect));
                    return false;
                }
            }
        }
        return true;
    }
    //
    public final void setErrorWithParam(Bundle behaviorArchive, int errorCode, String errorParamName, String errorPropName, Object errorSuspectValue) {
        //
        if (setErrorCodeOnce(behaviorArchive, errorCode)) {
            //
            appMeasurement.getConfigStore();
            //
            behaviorArchive.putString("_ev", truncateString(errorParamName, 40, true));
            // Only the first error in a bundle writes "_ev" (the name, cut to 40 code points with
            // "...") and, for text values, "_el"; later errors leave both as they are.
            if (errorSuspectValue != null) {
                Preconditions.checkNotNull(behaviorArchive);
                if ((errorSuspectValue instanceof String) || (errorSuspectValue instanceof CharSequence)) {
                    // This length is in chars, not code points.
                    behaviorArchive.putLong("_el", String.valueOf(errorSuspectValue).length());
                }
            }
        }
    }
    //
    public final boolean areValuesDifferent(String currentAppId, String newAppId, String currentEventOrigin, String newEventOrigin) {
        // Ids are compared when both are present; otherwise origins decide. E.g. ids "a" and "a"
        // give false; both ids empty with origins "x" and "" give false, with "" and "y" give
        // true.
        boolean currentAppIdEmpty = TextUtils.isEmpty(currentAppId);
        boolean newAppIdEmpty = TextUtils.isEmpty(newAppId);
        if (!currentAppIdEmpty && !newAppIdEmpty) {
            Preconditions.checkNotNull(currentAppId);
            return !currentAppId.equals(newAppId);
        }
        if (currentAppIdEmpty && newAppIdEmpty) {
            if (!TextUtils.isEmpty(currentEventOrigin) && !TextUtils.isEmpty(newEventOrigin)) {
                return !currentEventOrigin.equals(newEventOrigin);
            }
            return !TextUtils.isEmpty(newEventOrigin);
        }
        // Only the current id is present: an empty new origin means no change; otherwise a change
        // unless both origins are non-empty and equal.
        if (!currentAppIdEmpty) {
            if (TextUtils.isEmpty(newEventOrigin)) {
                return false;
            }
            return TextUtils.isEmpty(currentEventOrigin) || !currentEventOrigin.equals(newEventOrigin);
        }
        // Only the new id is present: a change unless both origins are non-empty and equal, so two
        // empty origins count as different.
        return TextUtils.isEmpty(currentEventOrigin) || !currentEventOrigin.equals(newEventOrigin);
    }
    //
    public final int validateUserPropertyValue(String propertyName, Object propertyErrorObjectReference) {
        int ret;
        // "_ldl" uses a different log label but the same limit rule; any failure gives 7.
        if ("_ldl".equals(propertyName)) {
            if (!isValueWithinLength("user property referrer", propertyName, getMaxParamLength(propertyName), propertyErrorObjectReference)) {
                ret = 7;
            } else {
                ret = NO_ERROR;
            }
        } else if (!isValueWithinLength("user property", propertyName, getMaxParamLength(propertyName), propertyErrorObjectReference)) {
            ret = 7;
        } else {
            ret = NO_ERROR;
        }
        return ret;
    }
    //
    public final ConnectionInfo buildConditionalProperty(String appIdString, String eventName, Bundle eventParams, String eventOrigin, long alteredEventTimestamp, boolean sanitizeParams, boolean unusedFlag) {
        //
        if (TextUtils.isEmpty(eventName)) {
            // An empty event name returns null, while an invalid one is logged and throws
            // IllegalArgumentException.
            return null;
        }
        int validationError = validateEventName(eventName);
        if (validationError != AnalyticsUtils.NO_ERROR) {
            appMeasurement.getLogger().getErrorLogger().log("Invalid conditional property event name", appMeasurement.getFormatter().formatEventName(eventName));
            throw new IllegalArgumentException();
        }
        //
        Bundle eventParamCopy = eventParams != null ? new Bundle(eventParams) : new Bundle();
        // A null eventParams becomes an empty bundle and a non-null one is copied, so the caller's
        // bundle is not changed; the origin is added as "_o" and exempted so no name check can
        // remove it.
        eventParamCopy.putString("_o", eventOrigin);
        List<String> eventParamsExemptToNameValidation = CollectionUtil.listOf("_o");
        // false turns off the strict name check; EventNames.CONDITIONAL membership of the event
        // name decides whether nested values are allowed.
        Bundle eventParamBundle = sanitizeEventParams(appIdString, eventName, eventParamCopy, eventParamsExemptToNameValidation, false);
        //
        if (sanitizeParams) {
            // sanitizeParams adds a second pass that coerces and truncates the values.
            eventParamBundle = sanitizeBundle(eventParamBundle);
        }
        //
        Preconditions.checkNotNull(eventParamBundle);
        //
        return new ConnectionInfo(eventName, new EventParams(eventParamBundle), eventOrigin, alteredEventTimestamp);
    }
    //
    public final long generateUniqueId() {
        // A zero counter means onInitialize has not seeded it or drew zero twice; the fallback
        // seeds a new Random from the nano clock XOR wall time and adds a rising sequenceCounter,
        // so two calls with the same seed still get different sums.
        if (randomIdCounter.get() == 0L) {
            synchronized (randomIdCounter) {
                return new Random(System.nanoTime() ^ appMeasurement.getClock().currentTimeMillis()).nextLong() + ++sequenceCounter;
            }
        }
        synchronized (randomIdCounter) {
            // A counter at -1 jumps to 1 so no call returns -1 or 0, and the counter never reaches
            // 0, which would send later calls to the fallback. E.g. at -1 this call returns 1 and
            // leaves 2.
            randomIdCounter.compareAndSet(-1L, 1L);
            //
            return randomIdCounter.getAndIncrement();
        }
    }
    //
    @EnsuresNonNull({"this.secureRandom"})
    @Annotated
    public final SecureRandom getSecureRandom() {
        //
        checkInitialized();
        //
        if (this.secureRandom == null) {
            // Created on first use and reused afterwards; separate from the short-lived
            // SecureRandom in onInitialize.
            this.secureRandom = new SecureRandom();
        }
        //
        return this.secureRandom;
    }
    //
    public final String truncateString(String str, int truncationLength, boolean ellipsis) {
        if (str == null) {
            return null;
        }
        // Length is compared in code points; e.g. "abcdef" with limit 3 becomes "abc..." with
        // ellipsis and null without, while "abc" is returned unchanged. The cut point comes from
        // offsetByCodePoints, so a surrogate pair is never split.
        if (str.codePointCount(0, str.length()) <= truncationLength) {
            return str;
        }
        if (ellipsis) {
            //
            int truncationLengthInBytes = str.offsetByCodePoints(0, truncationLength);
            //
            return String.valueOf(str.substring(0, truncationLengthInBytes)).concat("...");
        }
        return null;
    }
    //
    public final Bundle parseInstallReferrer(Uri uri) {
        if (uri != null) {
            //
            String utmCampaign = null;
            String utmSource = null;
            String utmMedium = null;
            String gclid = null;
            //
            try {
                // A non-hierarchical URI leaves all four values null, so the method returns null;
                // an UnsupportedOperationException from the lookups is logged and also gives null.
                if (uri.isHierarchical()) {
                    utmCampaign = uri.getQueryParameter("utm_campaign");
                    utmSource = uri.getQueryParameter("utm_source");
                    utmMedium = uri.getQueryParameter("utm_medium");
                    gclid = uri.getQueryParameter("gclid");
                }
            } catch (UnsupportedOperationException e) {
                appMeasurement.getLogger().getWarnLogger().log("Install referrer url isn't a hierarchical URI", e);
                return null;
            }
            //
            if (!TextUtils.isEmpty(utmCampaign) || !TextUtils.isEmpty(utmSource) || !TextUtils.isEmpty(utmMedium) || !TextUtils.isEmpty(gclid)) {
                // At least one of campaign, source, medium or gclid must be present; only then are
                // term, content, aclid, cp1 and anid copied. E.g. "?utm_source=a&utm_term=b" gives
                // source and term, while "?utm_term=b" alone gives null.
                Bundle bundle = new Bundle();
                //
                if (!TextUtils.isEmpty(utmCampaign)) {
                    bundle.putString("campaign", utmCampaign);
                }
                if (!TextUtils.isEmpty(utmSource)) {
                    bundle.putString("source", utmSource);
                }
                if (!TextUtils.isEmpty(utmMedium)) {
                    bundle.putString("medium", utmMedium);
                }
                if (!TextUtils.isEmpty(gclid)) {
                    bundle.putString("gclid", gclid);
                }
                //
                String utmTerm = uri.getQueryParameter("utm_term");
                if (!TextUtils.isEmpty(utmTerm)) {
                    bundle.putString("term", utmTerm);
                }
                //
                String utmContent = uri.getQueryParameter("utm_content");
                if (!TextUtils.isEmpty(utmContent)) {
                    bundle.putString("content", utmContent);
                }
                //
                String aclid = uri.getQueryParameter("aclid");
                if (!TextUtils.isEmpty(aclid)) {
                    bundle.putString("aclid", aclid);
                }
                //
                String cp1 = uri.getQueryParameter("cp1");
                if (!TextUtils.isEmpty(cp1)) {
                    bundle.putString("cp1", cp1);
                }
                //
                String anid = uri.getQueryParameter("anid");
                if (!TextUtils.isEmpty(anid)) {
                    bundle.putString("anid", anid);
                }
                //
                return bundle;
            }
        }
        // A null URI also gives null.
        return null;
    }
    //
    public final boolean isLetterStartedName(String typeIdentifier, String s) {
        if (s == null) {
            appMeasurement.getLogger().getErrorLoggerAlt().log("Name is required and can't be null. Type", typeIdentifier);
            return false;
        } else if (s.length() == 0) {
            appMeasurement.getLogger().getErrorLoggerAlt().log("Name is required and can't be empty. Type", typeIdentifier);
            return false;
        } else {
            // The first code point must be a letter; the loop then steps by Character.charCount so
            // supplementary characters are read whole, and each later code point must be a letter,
            // a digit or 95, the underscore.
            int letterCodePointChar = s.codePointAt(0);
            if (Character.isLetter(letterCodePointChar)) {
                int sLen = s.length();
                int charCount = Character.charCount(letterCodePointChar);
                while (charCount < sLen) {
                    letterCodePointChar = s.codePointAt(charCount);
                    if (letterCodePointChar != 95 && !Character.isLetterOrDigit(letterCodePointChar)) {
                        appMeasurement.getLogger().getErrorLoggerAlt().log("Name must consist of letters, digits or _ (underscores). Type, name", typeIdentifier, s);
                        return false;
                    }
                    charCount += Character.charCount(letterCodePointChar);
                }
                return true;
            }
            appMeasurement.getLogger().getErrorLoggerAlt().log("Name must start with a letter. Type, name", typeIdentifier, s);
            return false;
        }
    }
    //
    public final boolean isLetterOrUnderscoreStartedName(String typeIdentifier, String s) {
        if (s == null) {
            appMeasurement.getLogger().getErrorLoggerAlt().log("Name is required and can't be null. Type", typeIdentifier);
            return false;
        } else if (s.length() == 0) {
            appMeasurement.getLogger().getErrorLoggerAlt().log("Name is required and can't be empty. Type", typeIdentifier);
            return false;
        } else {
            // Same as isLetterStartedName except that an underscore is also accepted first, so
            // "_x" passes here and fails there.
            int letterCodePointChar = s.codePointAt(0);
            if (Character.isLetter(letterCodePointChar) || letterCodePointChar == 95) {
                int sLen = s.length();
                int charCount = Character.charCount(letterCodePointChar);
                while (charCount < sLen) {
                    letterCodePointChar = s.codePointAt(charCount);
                    if (letterCodePointChar != 95 && !Character.isLetterOrDigit(letterCodePointChar)) {
                        appMeasurement.getLogger().getErrorLoggerAlt().log("Name must consist of letters, digits or _ (underscores). Type, name", typeIdentifier, s);
                        return false;
                    }
                    charCount += Character.charCount(letterCodePointChar);
                }
                return true;
            }
            appMeasurement.getLogger().getErrorLoggerAlt().log("Name must start with a letter or _ (underscore). Type, name", typeIdentifier, s);
            return false;
        }
    }
    //
    // Converts a timestamp shifted by the given minutes offset into a day number.
    final public long calculateDaysSince(long dateMillis, long tzOffset) {
        //
        long millis = dateMillis + (60000 * tzOffset);
        // tzOffset is in minutes, hence 60000 ms each. Long division truncates toward zero, so a
        // negative shifted time rounds toward day 0; e.g. two days plus one second with offset 0
        // gives 2, and an offset of 60 adds one hour before dividing.
        int millisPerDay = 86400000;
        //
        return millis / millisPerDay;
    }
    //
    @Override
    public final boolean isReady() {
        // Reports ready unconditionally.
        return true;
    }

    // The checks under the names AppMeasurementImpl2 and MeasurementServiceClient2 call them by.
    public final String truncate(String str, int truncationLength, boolean ellipsis) {
        // Each of these forwards its arguments unchanged, so behaviour and limits live only in the
        // target method.
        return truncateString(str, truncationLength, ellipsis);
    }

    public final boolean isAllowedName(String typeIdentifier, String[] reservedNames, String[] exemptNames, String name) {
        return validateReservedName(typeIdentifier, reservedNames, exemptNames, name);
    }

    public final boolean isWithinLength(String typeIdentifier, int maxLength, String name) {
        return validateNameLength(typeIdentifier, maxLength, name);
    }

    public final Object normalizeUserPropertyValue(String name, Object value) {
        return coerceUserPropertyValue(name, value);
    }

    public final void reportError(EventCallback2 sdk, String appIdString, int errorCode, String paramErrorName, String paramValue, int valueLength, boolean useCallback) {
        logErrorEvent(sdk, appIdString, errorCode, paramErrorName, paramValue, valueLength, useCallback);
    }

    public final int checkServiceStatus(int minVersion) {
        return checkGmsVersion(minVersion);
    }

    public final int getServiceVersion() {
        // Returns the cached service version divided by 1000, as getApkVersion computes it.
        return getApkVersion();
    }

    public static boolean isReceiverEnabled(Context context) {
        return isMeasurementReceiverEnabled(context);
    }

    /**
     * Where the deferred deep link is asked for: the app's string resource
     * measurement_deferred_deep_link_url when it has one.
     */
    public final String getDeferredDeepLinkBase() {
        Context context = appMeasurement.getContext();
        // The string resource is looked up in this app's own package; an empty or missing value
        // falls back to the fixed default base address.
        String configured = ContextUtils.getStringResource("measurement_deferred_deep_link_url", context.getResources(), context.getPackageName());
        return TextUtils.isEmpty(configured) ? "https://www.googleadservices.com/pagead/conversion/app/deeplink" : configured;
    }
}
