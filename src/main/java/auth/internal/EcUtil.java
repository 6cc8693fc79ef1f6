package auth.internal;

import java.security.GeneralSecurityException;

/** Reads the ECIES parameters. */
public final class EcUtil {
    private EcUtil() {
    }

    /** The curve number for {@link EllipticCurves#getCurveSpec}; unknown curves are refused. */
    public static int getCurveId(int curve) throws GeneralSecurityException {
        if (curve < 2 || curve > 4) {
            throw new GeneralSecurityException("unknown curve type: " + curve);
        }
        return curve;
    }

    /** The HMAC of the HKDF. */
    public static String toHashType(HashType hash) throws GeneralSecurityException {
        return HashKey.algorithmOf(hash);
    }

    /** The point encoding; an unknown one is refused. */
    public static KeyKind toEncoding(KeyKind pointFormat) throws GeneralSecurityException {
        if (pointFormat == KeyKind.UNKNOWN_FORMAT || pointFormat == KeyKind.UNRECOGNIZED) {
            throw new GeneralSecurityException("unknown point format: " + pointFormat);
        }
        return pointFormat;
    }
}
