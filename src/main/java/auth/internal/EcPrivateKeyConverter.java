/*
 * Turns an EcPrivateKey message into an EcPrivateKeyPrimitive. The curve, hash type, encoding and
 * format come from the public key's info, and the private scalar comes from the key bytes. A
 * KeyFactory builds the JCA ECPrivateKey that the primitive wraps.
 */
package auth.internal;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;

/** Converter for {@link EcPrivateKey}. */
public final class EcPrivateKeyConverter extends PrimitiveFactory {

    public EcPrivateKeyConverter(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object getPrimitive(Object key) throws GeneralSecurityException {
        // A key of any other type fails here with ClassCastException.
        EcPrivateKey ecPrivateKey = (EcPrivateKey) key;
        CredentialInfoMessage publicKeyInfo = ecPrivateKey.getPublicKey().getKeyInfo();
        EcParams ecParams = publicKeyInfo.getCredentials();
        int curveType = EcUtil.getCurveId(ecParams.getCurve());
        byte[] keyValue = ecPrivateKey.getKeyBytes().toByteArray();
        ECParameterSpec ecParameterSpec = EllipticCurves.getCurveSpec(curveType);
        // Signum 1 reads the bytes as an unsigned big-endian number, so a leading byte such as
        // 0x80 still gives a positive scalar rather than a negative one.
        BigInteger s = new BigInteger(1, keyValue);
        ECPrivateKeySpec ecPrivateKeySpec = new ECPrivateKeySpec(s, ecParameterSpec);
        KeyFactory keyFactory = CipherFactory.keyFactory.getInstance("");
        ECPrivateKey privateKeyPrimitive =
                (ECPrivateKey) keyFactory.generatePrivate(ecPrivateKeySpec);
        return new EcPrivateKeyPrimitive(
                privateKeyPrimitive,
                ecParams.getKeyValue().toByteArray(),
                EcUtil.toHashType(ecParams.getHashType()),
                EcUtil.toEncoding(publicKeyInfo.getKind()),
                new EcdsaParameters(publicKeyInfo.getMetadata().getFormat()));
    }
}
