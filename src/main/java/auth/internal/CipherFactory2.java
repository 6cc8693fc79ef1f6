/*
 * Creates a Cipher for an algorithm name from the given provider, or through the default provider
 * lookup when provider is null.
 */
package auth.internal;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;

public final class CipherFactory2 implements ProviderKeyGenerator {
  @Override
  public final Object generate(String algorithm, Provider provider) throws GeneralSecurityException {
    return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
  }
}
