/*
 * Key manager that produces Aead primitives; both of its class getters report Aead.
 */
package auth.internal;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class KeyManagerRegistrar implements KeyManager {
  private static final Logger logger = Logger.getLogger(KeyManagerRegistrar.class.getName());

  @Override
  public final Object getPrimitive(KeyData keyData) throws GeneralSecurityException {
    // Creates a new KeyManagerImpl on each call, always with null as the second argument.
    return new KeyManagerImpl(keyData, null);
  }

  public static Logger getLogger() {
    return logger;
  }

  @Override
  public final Class<Aead> getPrimitiveClass() {
    return Aead.class;
  }

  @Override
  public final Class<Aead> getKeyClass() {
    return Aead.class;
  }
}
