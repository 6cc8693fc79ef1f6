/*
 * Primitive factory that casts the key format to KeyFormatProto and wraps the value of its params
 * in a new KeyWrapper.
 */
package auth.internal;

import java.security.GeneralSecurityException;

public final class KeyFactory2 extends PrimitiveFactory {
  public KeyFactory2(Class keyClass) {
    super(keyClass);
  }

  @Override
  public final Object getPrimitive(Object keyFormat) throws GeneralSecurityException {
    KeyFormatProto keyFormatProto = (KeyFormatProto) keyFormat;
    return new KeyWrapper(keyFormatProto.getParams().getValue());
  }
}
