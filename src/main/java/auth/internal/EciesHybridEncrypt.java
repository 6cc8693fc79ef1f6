/*
 * Holds the fixed state for ECIES hybrid encryption to one recipient: the recipient's EC public
 * key, an output prefix, the HKDF HMAC algorithm name and a KeysetParser helper, all set once at
 * construction.
 */
package auth.internal;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

/** Implementation of {@link HybridEncrypt} interface that uses ECIES encryption. */
public final class EciesHybridEncrypt implements HybridEncrypt {
  private final String hkdfAlgorithm;
  private final byte[] outputPrefix;
  private final KeysetParser demHelper;
  private final EcPublicKeyWrapper recipientPublicKey;

  public EciesHybridEncrypt(
                            final ECPublicKey recipientPublicKey,
                            final byte[] outputPrefix,
                            final String hkdfHmacAlgo,
                            final int demId,
                            final KeysetParser demHelper)
      throws GeneralSecurityException {
    // Checks the key's point against its own curve before anything is stored, so a rejected key
    // throws and yields no instance.
    EllipticCurves.validatePublicKey(recipientPublicKey.getW(), recipientPublicKey.getParams().getCurve());
    this.recipientPublicKey = new EcPublicKeyWrapper(recipientPublicKey);
    this.outputPrefix = outputPrefix;
    this.hkdfAlgorithm = hkdfHmacAlgo;
    this.demHelper = demHelper;
  }

}
