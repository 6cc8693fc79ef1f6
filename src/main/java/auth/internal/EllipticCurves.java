/*
 * Maps curve numbers 2 to 4 to the platform's NIST curve parameters. It also checks that a public
 * point is a finite point lying on a curve over a prime field. Every failure throws
 * GeneralSecurityException.
 */
package auth.internal;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.spec.ECField;
import java.security.spec.ECFieldFp;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

/** NIST curves and point checks. */
public final class EllipticCurves {
    private EllipticCurves() {
    }

    /** The curve of a curve number: 2 NIST P-256, 3 NIST P-384, 4 NIST P-521. */
    public static ECParameterSpec getCurveSpec(int curve) throws GeneralSecurityException {
        String name;
        switch (curve) {
            case 2:
                name = "secp256r1";
                break;
            case 3:
                name = "secp384r1";
                break;
            case 4:
                name = "secp521r1";
                break;
            // Any other number is refused, so callers cannot reach an unnamed curve.
            default:
                throw new GeneralSecurityException("unknown curve type: " + curve);
        }
        // The platform's EC provider resolves the standard curve name into full domain parameters.
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec(name));
        return parameters.getParameterSpec(ECParameterSpec.class);
    }

    /** The point must have coordinates in the field and satisfy y^2 = x^3 + ax + b. */
    public static void validatePublicKey(ECPoint point, EllipticCurve curve) throws GeneralSecurityException {
        ECField field = curve.getField();
        // The range and equation checks below need the prime p, which only a prime field has.
        if (!(field instanceof ECFieldFp)) {
            throw new GeneralSecurityException("Only curves over prime order fields are supported");
        }
        BigInteger p = ((ECFieldFp) field).getP();
        BigInteger x = point.getAffineX();
        BigInteger y = point.getAffineY();
        // The point at infinity has no affine coordinates, so null here means it.
        if (x == null || y == null) {
            throw new GeneralSecurityException("point is at infinity");
        }
        // Each coordinate must lie in [0, p), or the equation could hold modulo p for a point that
        // is not reduced.
        if (x.signum() == -1 || x.compareTo(p) >= 0 || y.signum() == -1 || y.compareTo(p) >= 0) {
            throw new GeneralSecurityException("point is out of range");
        }
        BigInteger lhs = y.multiply(y).mod(p);
        // Computes (x*x + a)*x + b, which equals x^3 + ax + b. Example: with p 17, a 2 and b 2,
        // the point (5, 1) gives lhs 1 and rhs 137 mod 17 = 1, so it passes.
        BigInteger rhs = x.multiply(x).add(curve.getA()).multiply(x).add(curve.getB()).mod(p);
        if (!lhs.equals(rhs)) {
            throw new GeneralSecurityException("Point is not on curve");
        }
    }
}
