/*
 * Computes and checks truncated HMAC tags: the constructor picks the JCE HMAC name from the
 * parameters' hash and keeps their tag size, computeMac runs a fresh Mac and keeps the leading
 * tagSize bytes, and verify recomputes the tag and compares it with the one given.
 */
package auth.internal;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** HMAC over the hash of the key's parameters, cut to their tag size. */
public final class HashKey implements BytesVerifier {
    private final SecretKeySpec keySpec;
    private final int tagSize;

    public HashKey(byte[] key, KeyParameters params) throws GeneralSecurityException {
        this.keySpec = new SecretKeySpec(key, algorithmOf(params.getHash()));
        this.tagSize = params.getTagSize();
    }

    /** The JCE name of the HMAC over the hash. */
    public static String algorithmOf(HashType hash) throws GeneralSecurityException {
        switch (hash) {
            case SHA1:
                return "HMACSHA1";
            case SHA224:
                return "HMACSHA224";
            case SHA256:
                return "HMACSHA256";
            case SHA384:
                return "HMACSHA384";
            case SHA512:
                return "HMACSHA512";
            default:
                // Since the constructor calls algorithmOf, any other hash makes construction fail.
                throw new GeneralSecurityException("unknown hash: " + hash);
        }
    }

    @Override
    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        // A new Mac per call means no Mac state is shared between calls.
        Mac mac = CipherFactory.MAC.getInstance(keySpec.getAlgorithm());
        mac.init(keySpec);
        byte[] full = mac.doFinal(data);
        // Example: HMACSHA256 gives 32 bytes, and a tag size of 16 keeps bytes 0 to 15; a tag size
        // above the MAC length makes arraycopy throw.
        byte[] tag = new byte[tagSize];
        System.arraycopy(full, 0, tag, 0, tagSize);
        return tag;
    }

    @Override
    public void verify(byte[] signature, byte[] data) throws GeneralSecurityException {
        // Both arrays are compared whole, so a signature of another length never matches.
        if (!MessageDigest.isEqual(computeMac(data), signature)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }
}
