package auth.internal;

import java.security.GeneralSecurityException;

public final class HashKeyFactory extends KeyPrimitiveFactory {
  public HashKeyFactory(Class keyType) {
    super(keyType);
  }

  @Override
  public final Object createKey(Object keyProto) throws GeneralSecurityException {
    ProtoRequestMessage key = (ProtoRequestMessage) keyProto;
    return new HashKey(key.getPayload().getKeyValue(), key.getInfo().getVersion());
  }
}
