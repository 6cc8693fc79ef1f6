package api;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Checks that a package is signed with one of KnownCertificates: the release certificate, and
 * with test keys allowed the debug one too.
 */
public final class SignatureVerifier {
    private static Context appContext;

    private SignatureVerifier() {
    }

    public static synchronized void initialize(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static boolean isValidSignature(PackageInfo packageInfo, boolean allowTestKeys) {
        if (packageInfo == null || packageInfo.signatures == null || packageInfo.signatures.length != 1) {
            return false;
        }
        ByteSlice candidate = new ByteSlice(packageInfo.signatures[0].toByteArray());
        CertificateHash[] known = KnownCertificates.KNOWN_CERTIFICATES;
        int count = allowTestKeys ? known.length : 1;
        for (int i = 0; i < count; i++) {
            if (known[i].equals(candidate)) {
                return true;
            }
        }
        return false;
    }
}
