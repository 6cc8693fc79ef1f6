/*
 * Builds a HashKey from a KeyMessage2 by copying its key bytes into a new array and passing its
 * parameters along.
 */
package auth.internal;

import java.security.GeneralSecurityException;

public final class HashKeyFactory extends PrimitiveFactory {
  public HashKeyFactory(Class keyType) {
    super(keyType);
  }

  @Override
  public final Object getPrimitive(Object keyProto) throws GeneralSecurityException {
    KeyMessage2 key = (KeyMessage2) keyProto;
    return new HashKey(key.getKeyBytes().toByteArray(), key.getParams());
  }
}
