package auth.internal;

import java.security.interfaces.ECPrivateKey;

/** The ECIES decryption of a private key: the key, the HKDF salt and HMAC, the point encoding and the DEM. */
public final class EcPrivateKeyPrimitive {
    private final ECPrivateKey privateKey;
    private final byte[] hkdfSalt;
    private final String hkdfHmacAlgorithm;
    private final KeyKind pointFormat;
    private final EcdsaParameters demParameters;

    public EcPrivateKeyPrimitive(ECPrivateKey privateKey, byte[] hkdfSalt, String hkdfHmacAlgorithm,
            KeyKind pointFormat, EcdsaParameters demParameters) {
        this.privateKey = privateKey;
        this.hkdfSalt = hkdfSalt;
        this.hkdfHmacAlgorithm = hkdfHmacAlgorithm;
        this.pointFormat = pointFormat;
        this.demParameters = demParameters;
    }
}
