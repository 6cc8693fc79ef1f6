/*
 * Creates a javax.crypto.Mac for the given algorithm, using the passed security provider when
 * there is one and the default provider lookup when it is null.
 */
package auth.internal;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Mac;

public final class MacInstanceFactory implements ProviderKeyGenerator {
  @Override
  public final Object generate(String algorithm, Provider provider)
      throws GeneralSecurityException {
    return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
  }
}
