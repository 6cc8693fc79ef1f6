/*
 * Routes encryption to one of two backends, chosen by the constructor used: an Aead or an
 * Encrypter, with the other field left null.
 */
package auth.internal;

import java.security.GeneralSecurityException;

/** Defines an Encrypter wrapper, selecting between delegate and fallback encrypters. */
public final class EncryptionDelegate {
  private final Aead nativeEncrypter;
  private final Encrypter fallbackEncrypter;

  public EncryptionDelegate(Aead encrypter) {
    this.nativeEncrypter = encrypter;
    this.fallbackEncrypter = null;
  }

  public EncryptionDelegate(Encrypter encrypter) {
    this.nativeEncrypter = null;
    this.fallbackEncrypter = encrypter;
  }

  /**
   * Uses the Aead when one was given, otherwise the Encrypter; plaintext and aad are passed
   * through unchanged.
   */
  public final byte[] encrypt(byte[] plaintext, byte[] aad) throws GeneralSecurityException {
    return nativeEncrypter != null ?
        nativeEncrypter.encrypt(plaintext, aad) : fallbackEncrypter.encrypt(plaintext, aad);
  }
}
