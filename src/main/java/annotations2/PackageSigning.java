/*
 * Package-identity helpers: a device-protected-storage context when DeviceCompat reports it
 * available, a MessageDigest lookup, and a SHA-1 hash of a package's signing certificate.
 * getSha1Signature reads signatures through PackageInfoSource and hashes them via getDigest.
 */
package annotations2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import annotation.Keep;
import compat.DeviceCompat;
import lint.ApiLevel;
import wrappers.PackageInfoSource;

@Keep
public class PackageSigning {
    private static volatile int sdkVersion = -1;

    @Deprecated
    @Keep
    @ApiLevel(24)
    public static Context deviceProtectedContext(Context context) {
        Context context2;
        // When the feature is unavailable, falls back to the passed context unchanged.
        if (DeviceCompat.isAvailable()) {
            context2 = DeviceCompat.createDeviceProtectedContext(context);
        } else {
            context2 = context;
        }
        return context2;
    }

    public static MessageDigest getDigest(String str) {
        int i = 0;
        MessageDigest messageDigest = null;
        // Tries getInstance at most twice. An unknown algorithm on both tries returns null rather
        // than throwing.
        while (i < 2) {
            i++;
            try {
                MessageDigest instance = MessageDigest.getInstance(str);
                if (instance != null) {
                    return instance;
                }
                messageDigest = instance;
            } catch (NoSuchAlgorithmException e) {
            }
        }
        return messageDigest;
    }

    @Keep
    public static byte[] getSha1Signature(Context context, String str) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES. An unknown package propagates
        // NameNotFoundException to the caller.
        PackageInfo packageInfo = PackageInfoSource.getPackageManager(context).getPackageInfo(str, 64);
        // A package with no signatures, or with more than one signer, returns null instead of
        // picking one.
        if (packageInfo.signatures == null || packageInfo.signatures.length != 1) {
            return null;
        }
        MessageDigest digest = getDigest("SHA1");
        // A null digest leads to null here rather than an exception.
        if (digest != null) {
            return digest.digest(packageInfo.signatures[0].toByteArray());
        }
        return null;
    }
}
