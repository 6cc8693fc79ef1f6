package auth.internal;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.KeyAgreement;

/**
 * Implements creation of {@link KeyAgreement} objects using generator method provided by the
 * JVM's standard library.
 */
public final class KeyAgreementFactory implements ProviderKeyGenerator {
  public KeyAgreementFactory() {}

  @Override
  public Object generate(String algorithm, Provider provider)
      throws GeneralSecurityException {
    // A null provider means the JVM's registered providers are searched in their order. Otherwise
    // only the given provider is asked.
    if (provider == null) {
      return javax.crypto.KeyAgreement.getInstance(algorithm);
    } else {
      return KeyAgreement.getInstance(algorithm, provider);
    }
  }
}
